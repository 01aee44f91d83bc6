/*
 * Callbacks PuestosPresenter drives; it hides loading before it shows puestos or an error.
 */
package views;

import java.util.List;

import models.Puesto;

public interface PuestosView {
    void showPuestos(List<Puesto> puestos);
    void showError(String errorMessage);
    void showLoading();
    void hideLoading();
}
