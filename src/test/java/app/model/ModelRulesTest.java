/*
 * Checks model rules that need no device: how long LineaConCamino and PuestosNuevo stay fresh, how
 * PuestosNuevo filters and converts PuestoDto entries read with the app's Jackson mapper, and how
 * Linea and LineaConCamino copy a LineaDto.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.mivodex.bahiaurbana.ui.util.UiHelper;

import java.util.List;

import org.junit.Test;

import dto.LineaDto;
import dto.PuestoDto;

public class ModelRulesTest {

    /**
     * Milliseconds per day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void cachesExpireAfterAWeekAndFiveDays() {
        LineaConCamino linea = new LineaConCamino();
        PuestosNuevo puestos = new PuestosNuevo();
        // A new object counts as expired until setExpiration is called.
        assertTrue(linea.isExpired());
        assertTrue(puestos.isExpired());
        long before = System.currentTimeMillis();
        linea.setExpiration();
        puestos.setExpiration();
        // The expiration is computed somewhere between before and now, so the elapsed time is the
        // allowed error; with before at 1,000 ms, the linea must expire near 1,000 + 604,800,000
        // ms.
        long slack = System.currentTimeMillis() - before;
        assertFalse(linea.isExpired());
        assertFalse(puestos.isExpired());
        assertEquals(before + 7 * DAY, linea.getExpirationTime(), slack);
        assertEquals(before + 5 * DAY, puestos.getExpirationTime(), slack);
    }

    @Test
    public void puestosFromTheServerDropInvalidEntriesAndFallBackToZero() throws Exception {
        List<PuestoDto> dtos = UiHelper.getMapper().readValue("["
                + "{\"nombre\":\"Kiosco\",\"horario\":\"9-18\",\"tipoPuesto\":4,\"lat\":\"-38.7\",\"lng\":\"-62.2\"},"
                + "{\"nombre\":\"Otro\",\"tipoPuesto\":3,\"lat\":\"1\",\"lng\":\"2\"},"
                + "{\"nombre\":\" \",\"tipoPuesto\":1,\"lat\":\"1\",\"lng\":\"2\"},"
                + "{\"nombre\":\"Mal\",\"horario\":\"24 h\",\"tipoPuesto\":5,\"lat\":\"x\",\"lng\":\"-62.2\"}]",
                new TypeReference<List<PuestoDto>>() {});
        PuestosNuevo puestos = new PuestosNuevo(dtos);
        // Building from server DTOs also starts the freshness period.
        assertFalse(puestos.isExpired());
        // Of four entries two survive; the one without horario and the one whose nombre is blank
        // are dropped.
        assertEquals(2, puestos.getPuestos().size());
        PuestoNuevo ok = puestos.getPuestos().get(0);
        PuestoNuevo bad = puestos.getPuestos().get(1);
        // The description is the bold nombre, the nombre again and the horario line, joined by br
        // tags.
        assertEquals("<b>Kiosco</b><br>Kiosco<br>Horario: 9-18", ok.getDescripcion());
        assertEquals(4, ok.getTipoPuesto());
        assertEquals(-38.7, ok.getLat(), 0);
        assertEquals(-62.2, ok.getLng(), 0);
        // An unparsable lat zeroes both coordinates, even though lng held a valid number, while
        // the type is kept.
        assertEquals(5, bad.getTipoPuesto());
        assertEquals(0, bad.getLat(), 0);
        assertEquals(0, bad.getLng(), 0);
    }

    @Test
    public void linesFromTheServerCopyIdNameAndBothRoutesInOrder() throws Exception {
        LineaDto dto = UiHelper.getMapper().readValue("{\"id\":\"319\",\"nombre\":\"Línea 319\","
                + "\"caminoIda\":[[-38.1,-62.1],[-38.2,-62.2]],\"caminoVuelta\":[[-38.3,-62.3]]}",
                LineaDto.class);
        Linea linea = new Linea(dto);
        LineaConCamino camino = new LineaConCamino(dto);
        assertEquals("319", linea.getId());
        assertEquals("Línea 319", linea.getNombre());
        assertEquals("319", camino.getId());
        assertEquals("Línea 319", camino.getNombre());
        // Each route is an array of [lat, lng] pairs kept in order, so index 1 of caminoIda is
        // -38.2, -62.2.
        assertEquals(2, camino.getCaminoIda().size());
        assertEquals(-38.2, camino.getCaminoIda().get(1).getLat(), 0);
        assertEquals(-62.2, camino.getCaminoIda().get(1).getLng(), 0);
        assertEquals(1, camino.getCaminoVuelta().size());
        assertEquals(-62.3, camino.getCaminoVuelta().get(0).getLng(), 0);
    }
}
