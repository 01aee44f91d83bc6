package presenters;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.mivodex.bahiaurbana.App;
import com.mivodex.bahiaurbana.ui.util.AppInitializer;
import com.mivodex.bahiaurbana.ui.util.ErrorMessages;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import api.ApiException;
import app.model.Linea;
import app.model.LineaConCamino;
import app.model.Point;
import dto.LineaDto;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import models.Recorrido;
import views.RecorridosView;

/**
 * The map screen's data: the lines, a line's route (kept in Realm for a week), live tracking and
 * the rate and update dialogs.
 */
public class RecorridosPresenter extends BasePresenter<RecorridosView> {

    private static final String TAG = "RecorridosPresenter";

    /**
     * App starts after which the rate dialog is offered.
     */
    static final int NOTICE_MIN_APP_USES = 5;

    /**
     * The lines from the server, stored for the settings list and shown in the lines drawer.
     */
    public void loadLineas() {
        disposables.add(AppInitializer.getApi().getLineas()
                .map(dtos -> {
                    if (dtos.isEmpty()) throw new ApiException("No lineas");
                    List<Linea> lineas = new ArrayList<>();
                    for (LineaDto dto : dtos) {
                        lineas.add(new Linea(dto));
                    }
                    return lineas;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lineas -> {
                    SharedPrefs.putLines(lineas);
                    if (isViewAttached()) view.showLineas(lineas);
                }, throwable -> {
                    if (isViewAttached()) view.showLineasError(ErrorMessages.getErrorMessage(throwable));
                }));
    }

    /**
     * The stored route of the line while it has not expired, else the server's, which is then
     * stored for a week.
     */
    public void loadRecorrido(String lineaId) {
        if (isViewAttached()) view.showLoading();
        disposables.add(Maybe.fromCallable(() -> readRecorrido(lineaId))
                .switchIfEmpty(AppInitializer.getApi().getLinea(lineaId)
                        .map(dto -> saveRecorrido(lineaId, dto)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recorrido -> {
                    if (!isViewAttached()) return;
                    view.hideLoading();
                    view.showRecorrido(recorrido);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    view.hideLoading();
                    view.showRecorridoError(ErrorMessages.getErrorMessage(throwable));
                }));
    }

    /**
     * Tracking runs in the view's WebView. The loading view shown here is hidden when the route
     * loaded with it arrives.
     */
    public void startTracking(String lineaId, String tag, boolean showLoading, boolean clearMarkers) {
        if (!isViewAttached()) return;
        if (clearMarkers) view.clearMarkers();
        if (showLoading) view.showLoading();
        view.trackLinea(lineaId, tag);
    }

    public void stopTracking(boolean clearMarkers) {
        if (isViewAttached() && clearMarkers) view.clearMarkers();
    }

    /**
     * Offers the rate dialog until the user says never, once the app was started often enough.
     */
    public void checkNotice() {
        if (!isViewAttached()) return;
        boolean showRate = SharedPrefs.getBooleanOrDefault(SharedPrefs.Keys.SHOW_RATE_DIALOG_KEY, true);
        int uses = SharedPrefs.getInt(SharedPrefs.Keys.APP_USE_COUNTER_KEY, 0);
        if (showRate && uses >= NOTICE_MIN_APP_USES) {
            view.showNoticeDialog();
        }
    }

    /**
     * Offers the update dialog when the server knows a newer version. A failed check is only
     * logged.
     */
    public void checkInfo() {
        disposables.add(AppInitializer.getApi().getInfo()
                .map(info -> {
                    Integer versionCode = info.get("versionCode");
                    if (versionCode == null) throw new ApiException("No versionCode");
                    return versionCode;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(versionCode -> {
                    if (isViewAttached() && versionCode > App.getVersionCode()) view.showInfoDialog();
                }, throwable -> Log.w(TAG, ErrorMessages.getErrorMessage(throwable))));
    }

    /**
     * Null when the line is not stored or has expired.
     */
    private Recorrido readRecorrido(String lineaId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            LineaConCamino linea = realm.where(LineaConCamino.class).equalTo("id", lineaId).findFirst();
            if (linea == null || linea.isExpired()) return null;
            return toRecorrido(linea);
        } finally {
            realm.close();
        }
    }

    private Recorrido saveRecorrido(String lineaId, LineaDto dto) throws ApiException {
        if (dto.getCaminoIda() == null || dto.getCaminoIda().isEmpty()
                || dto.getCaminoVuelta() == null || dto.getCaminoVuelta().isEmpty()) {
            throw new ApiException("No recorrido for linea " + lineaId);
        }
        LineaConCamino linea = new LineaConCamino(dto);
        linea.setExpiration();

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(linea));
        } finally {
            realm.close();
        }
        return toRecorrido(linea);
    }

    private Recorrido toRecorrido(LineaConCamino linea) {
        return new Recorrido(toLatLngs(linea.getCaminoIda()), toLatLngs(linea.getCaminoVuelta()));
    }

    private List<LatLng> toLatLngs(List<Point> points) {
        List<LatLng> latLngs = new ArrayList<>();
        for (Point point : points) {
            latLngs.add(new LatLng(point.getLat(), point.getLng()));
        }
        return latLngs;
    }
}
