package dto;

import java.util.List;

/**
 * A bus line. lineas.json gives id and nombre only; lineas/{id}.json adds both routes.
 */
public class LineaDto {

    private String id;
    private String nombre;
    private List<CoordinateDto> caminoIda;
    private List<CoordinateDto> caminoVuelta;

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public List<CoordinateDto> getCaminoIda() {
        return caminoIda;
    }

    public List<CoordinateDto> getCaminoVuelta() {
        return caminoVuelta;
    }
}
