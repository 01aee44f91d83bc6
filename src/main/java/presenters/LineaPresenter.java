/*
 * Loads one line's frecuencias page for a ContentView: both requests run together on the io
 * scheduler and are zipped into a name and HTML pair. The pair reaches the view on the main
 * thread, but only while the view is attached.
 */
package presenters;

import android.util.Pair;

import com.mivodex.bahiaurbana.ui.util.AppInitializer;
import com.mivodex.bahiaurbana.ui.util.ErrorMessages;

import api.ApiException;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import views.ContentView;

/**
 * The frecuencias page of one line, titled with the line's name.
 */
public class LineaPresenter extends BasePresenter<ContentView> {

    /**
     * Asks for the line and its page together; an unknown id fails with HTTP 404.
     */
    public void fetch(String lineaId) {
        // Kept in disposables so detachView cancels both requests; a failure of either one goes to
        // showError.
        disposables.add(Single.zip(
                AppInitializer.getApi().getLinea(lineaId),
                AppInitializer.getApi().getFrecuencias(lineaId),
                (linea, html) -> {
                    // A blank page becomes an ApiException, so it gets the no-data message rather
                    // than a network one.
                    if (html.trim().isEmpty()) throw new ApiException("No frecuencias for linea " + lineaId);
                    return Pair.create(linea.getNombre(), html);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    if (isViewAttached()) view.showPage(page.first, page.second);
                }, throwable -> {
                    if (isViewAttached()) view.showError(ErrorMessages.getErrorMessage(throwable));
                }));
    }
}
