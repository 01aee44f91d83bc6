/*
 * Callbacks RecorridosPresenter drives for the map screen; lines and route report their own
 * errors.
 */
package views;

import java.util.List;

import app.model.Linea;
import models.Recorrido;

public interface RecorridosView {
    void showLineas(List<Linea> lineas);
    void showLineasError(String errorMessage);
    void showRecorrido(Recorrido recorrido);
    void showRecorridoError(String errorMessage);
    void clearRecorrido();
    /**
     * Tracking runs in the view itself; tag passes unchanged from startTracking.
     */
    void trackLinea(String lineaId, String tag);
    void clearMarkers();
    void showNoticeDialog();
    void showInfoDialog();
    void showLoading();
    void hideLoading();
}
