package presenters;

import com.mivodex.bahiaurbana.ui.util.AppInitializer;
import com.mivodex.bahiaurbana.ui.util.ErrorMessages;

import java.util.ArrayList;
import java.util.List;

import api.ApiException;
import app.model.PuestoNuevo;
import app.model.PuestosNuevo;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import models.Puesto;
import views.PuestosView;

/**
 * The puestos screen's data: every puesto is kept in Realm for five days and filtered by type on
 * each load.
 */
public class PuestosPresenter extends BasePresenter<PuestosView> {

    /**
     * The stored puestos while they have not expired, else the server's (invalid entries dropped),
     * which are then stored; only the types in filterIds are shown.
     */
    public void loadPuestos(ArrayList<Integer> filterIds) {
        if (isViewAttached()) view.showLoading();
        disposables.add(Maybe.fromCallable(() -> readPuestos(filterIds))
                .switchIfEmpty(AppInitializer.getApi().getPuestos()
                        .map(dtos -> {
                            if (dtos.isEmpty()) throw new ApiException("No puestos");
                            PuestosNuevo puestos = new PuestosNuevo(dtos);
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                realm.executeTransaction(r -> r.copyToRealmOrUpdate(puestos));
                            } finally {
                                realm.close();
                            }
                            return toPuestos(puestos, filterIds);
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(puestos -> {
                    if (!isViewAttached()) return;
                    view.hideLoading();
                    view.showPuestos(puestos);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    view.hideLoading();
                    view.showError(ErrorMessages.getErrorMessage(throwable));
                }));
    }

    /**
     * Null when nothing is stored or it has expired.
     */
    private List<Puesto> readPuestos(List<Integer> filterIds) {
        Realm realm = Realm.getDefaultInstance();
        try {
            PuestosNuevo puestos = realm.where(PuestosNuevo.class).equalTo("id", PuestosNuevo.ID).findFirst();
            if (puestos == null || puestos.isExpired()) return null;
            return toPuestos(puestos, filterIds);
        } finally {
            realm.close();
        }
    }

    /**
     * Each puesto's id is its position in the stored list.
     */
    private List<Puesto> toPuestos(PuestosNuevo puestos, List<Integer> filterIds) {
        List<Puesto> result = new ArrayList<>();
        List<PuestoNuevo> all = puestos.getPuestos();
        for (int i = 0; i < all.size(); i++) {
            PuestoNuevo puesto = all.get(i);
            if (filterIds.contains(puesto.getTipoPuesto())) {
                result.add(new Puesto(String.valueOf(i), puesto));
            }
        }
        return result;
    }
}
