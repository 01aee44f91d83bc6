package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.mivodex.bahiaurbana.ui.util.UiHelper;

import java.util.List;

import org.junit.Test;

import dto.PuestoDto;

public class ModelRulesTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void cachesExpireAfterAWeekAndFiveDays() {
        LineaConCamino linea = new LineaConCamino();
        PuestosNuevo puestos = new PuestosNuevo();
        assertTrue(linea.isExpired());
        assertTrue(puestos.isExpired());
        long before = System.currentTimeMillis();
        linea.setExpiration();
        puestos.setExpiration();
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
        assertFalse(puestos.isExpired());
        assertEquals(2, puestos.getPuestos().size());
        PuestoNuevo ok = puestos.getPuestos().get(0);
        PuestoNuevo bad = puestos.getPuestos().get(1);
        assertEquals("<b>Kiosco</b><br>Kiosco<br>Horario: 9-18", ok.getDescripcion());
        assertEquals(4, ok.getTipoPuesto());
        assertEquals(-38.7, ok.getLat(), 0);
        assertEquals(-62.2, ok.getLng(), 0);
        assertEquals(5, bad.getTipoPuesto());
        assertEquals(0, bad.getLat(), 0);
        assertEquals(0, bad.getLng(), 0);
    }
}
