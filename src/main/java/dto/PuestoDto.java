package dto;

import java.util.Arrays;
import java.util.List;

/**
 * A puesto as the server sends it. lat and lng stay the server's strings, so a bad coordinate
 * only fails when it is read.
 */
public class PuestoDto {

    /**
     * The puesto types the app knows: 1 and 2 recarga, 4 autoservicio, 5 gestión.
     */
    private static final List<Integer> TIPOS_PUESTO = Arrays.asList(1, 2, 4, 5);

    private String nombre;
    private String horario;
    private String localidad;
    private int tipoPuesto;
    private String lat;
    private String lng;

    public String getNombre() {
        return nombre;
    }

    public String getHorario() {
        return horario;
    }

    public String getLocalidad() {
        return localidad;
    }

    public int getTipoPuesto() {
        return tipoPuesto;
    }

    /**
     * Throws NumberFormatException for text that is not a number, NullPointerException when
     * missing.
     */
    public double getLat() {
        return Double.parseDouble(lat);
    }

    public double getLng() {
        return Double.parseDouble(lng);
    }

    /**
     * Valid when it has a non-blank nombre and one of the known types; coordinates are not
     * checked here.
     */
    public boolean isValid() {
        return nombre != null && !nombre.trim().isEmpty() && TIPOS_PUESTO.contains(tipoPuesto);
    }
}
