/*
 * Callbacks a presenter drives for a titled HTML page; TarifasPresenter passes null for both.
 */
package views;

public interface ContentView {
    void showPage(String title, String html);
    void showError(String error);
    void showLoading();
    void hideLoading();
}
