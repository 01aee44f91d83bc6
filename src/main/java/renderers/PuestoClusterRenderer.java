/*
 * Renders puesto markers: before each single puesto is drawn, its marker options get the icon from
 * getIcon, which the PuestoNuevo constructor picks by type.
 */
package renderers;

import android.content.Context;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import models.Puesto;

/**
 * Draws each single puesto with the icon of its type.
 */
public class PuestoClusterRenderer extends DefaultClusterRenderer<Puesto> {

    public PuestoClusterRenderer(Context context, Y2.c_2 map, z4.c_2<Puesto> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(Puesto puesto, MarkerOptions markerOptions) {
        markerOptions.d1(a3.c_2.b(puesto.getIcon()));
        // The base class still runs after the icon is set.
        super.onBeforeClusterItemRendered(puesto, markerOptions);
    }
}
