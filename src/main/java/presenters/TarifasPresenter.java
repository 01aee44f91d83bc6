package presenters;

import com.mivodex.bahiaurbana.ui.util.AppInitializer;
import com.mivodex.bahiaurbana.ui.util.ErrorMessages;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import api.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import views.ContentView;

/**
 * The tarifas page, saved to a file the view then shows.
 */
public class TarifasPresenter extends BasePresenter<ContentView> {

    /**
     * Writes the page to htmlPath (UTF-8), replacing any older copy, then asks the view to show
     * the file.
     */
    public void fetch(String htmlPath) {
        disposables.add(AppInitializer.getApi().getTarifas()
                .map(html -> {
                    if (html.trim().isEmpty()) throw new ApiException("No tarifas");
                    try (Writer writer = new OutputStreamWriter(new FileOutputStream(htmlPath), StandardCharsets.UTF_8)) {
                        writer.write(html);
                    }
                    return htmlPath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (isViewAttached()) view.showPage(null, null);
                }, throwable -> {
                    if (isViewAttached()) view.showError(ErrorMessages.getErrorMessage(throwable));
                }));
    }
}
