/*
 * Map fragment that lets the user pick a bus line from a right-hand drawer, then draws that line's
 * route and plots vehicle positions on the map. Lines come from presenter.loadLineas in
 * onViewCreated and arrive in showLineas. A drawer tap sets lineaId and lineaName and goes through
 * selectLinea to showLineaChip, which asks the presenter for the route (drawn by showRecorrido)
 * and to start tracking. trackLinea loads a tracking page in a WebView that this class never adds
 * to a layout, injects script that logs marker data to the console, and parses that output into
 * Puesto objects for setPuestos. lineaId, selectedPosition, the marker and polyline lists and the
 * WebView are shared state that clearLineasSelection resets together, while a left drawer built in
 * setupMenus opens the other screens.
 */
package com.mivodex.bahiaurbana.ui.fragment;

import Y2.e_2;

import a3.d_2;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mivodex.bahiaurbana.R;
import com.mivodex.bahiaurbana.ui.activity.AboutActivity;
import com.mivodex.bahiaurbana.ui.activity.FrecuenciasActivity;
import com.mivodex.bahiaurbana.ui.activity.PuestosActivity;
import com.mivodex.bahiaurbana.ui.activity.SaldoActivity;
import com.mivodex.bahiaurbana.ui.activity.SettingsActivity;
import com.mivodex.bahiaurbana.ui.activity.TarifasActivity;
import com.mivodex.bahiaurbana.ui.fragment.dialog.ActionDialog;
import com.mivodex.bahiaurbana.ui.fragment.dialog.InfoDialog;
import com.mivodex.bahiaurbana.ui.fragment.dialog.NoticeDialog;
import com.mivodex.bahiaurbana.ui.util.AppLinks;
import com.mivodex.bahiaurbana.ui.util.SharedPrefs;
import com.mivodex.bahiaurbana.ui.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import activities.BaseActivity;
import app.model.Linea;
import models.Puesto;
import models.Recorrido;
import presenters.RecorridosPresenter;
import views.RecorridosView;

/**
 * Both drawers use this instance as their OnDrawerListener; the left drawer also uses it as item
 * click listener, while the right drawer has its own lambda in showLineas.
 */
public class RecorridosFragment extends BaseLocationFragment<RecorridosPresenter> implements RecorridosView, e_2, Drawer.OnDrawerListener, Drawer.OnDrawerItemClickListener {

    @BindView(R.id.button_menu)
    FloatingActionButton buttonMenu;

    @BindView(R.id.lineas_menu)
    FloatingActionButton buttonLineas;

    @BindView(R.id.button_frecuencia)
    FloatingActionButton buttonFrecuencia;

    @BindView(R.id.linea_chip)
    LinearLayout layoutLineaChip;

    @BindView(R.id.linea_chip_name)
    TextView lineaChipName;

    @BindView(R.id.loading_view)
    LottieAnimationView loadingView;

    private Drawer menuDrawer;

    private Drawer lineasDrawer;

    /**
     * Holds one entry per Puesto from the last setPuestos call; clearMarkers calls f() on each
     * entry and then empties the list.
     */
    private List<d_2> markers;
    /**
     * Holds the route lines added by showRecorrido; clearRecorrido calls a() on each and empties
     * the list, and showRecorrido clears before adding two, so at most two are held at once.
     */
    private List<a3.e_2> polylines;
    /**
     * Id of the entry whose e() returned true when clearMarkers last ran, or null; setPuestos
     * calls m() on the new entry whose id matches, carrying it from one batch to the next.
     */
    private String selectedPuestoTag;
    /**
     * Drawer position of the chosen line, -1 for none; selectLinea compares against it, so tapping
     * the same line twice clears the selection.
     */
    private int selectedPosition;
    /**
     * Tag of the chosen drawer item, which is the line id as a string, or null when nothing is
     * chosen; route drawing, marker plotting, the retry action and the chip restore in onResume
     * all check it first.
     */
    private String lineaId;
    private String lineaName;

    /**
     * A new instance is made on every trackLinea call; it is blanked and destroyed when the selection
     * is cleared, and destroyed with the view.
     */
    WebView webView = null;

    /**
     * Pending callbacks are dropped in onDestroyView, onPause and clearLineasSelection.
     */
    private Handler handler;

    public static RecorridosFragment newInstance() {
        RecorridosFragment fragment = new RecorridosFragment();
        Bundle b = new Bundle();
        // The arguments bundle is empty, and nothing in this class reads it.
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RecorridosPresenter();
        markers = new ArrayList<>();
        polylines = new ArrayList<>();
        selectedPosition = -1;
        lineaId = null;
        lineaName = null;
        handler = new Handler();
        // The fragment starts with keep-screen-on cleared; only selectLinea sets it, and only when
        // the active_screen preference allows.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recorridos, container, false);
        // Binding must come before setupMenus and showFrecuenciaTutorial, because both use the
        // bound buttons.
        unbinder = ButterKnife.bind(this, view);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.n2(this);
        }
        this.setupMenus();
        // On first creation lineaId is still null, so this hides the frequency button and shows no
        // tutorial.
        this.showFrecuenciaTutorial();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            // Destroying the WebView here stops the tracking page, so its console output no longer
            // reaches setPuestos once the views are gone.
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Hides the banner; onDrawerClosed shows it again.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setBannerVisible(false);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setBannerVisible(true);
        }
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        // The animation is paused as well as hidden, so it does not keep running while invisible.
        loadingView.pauseAnimation();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.playAnimation();
    }

    @Override
    public void showLineasError(String errorMessage) {
        // Retry reloads the whole line list, which comes back through showLineas.
        UiHelper.showSnackbar(getView(), errorMessage, getString(R.string.retry_action), view -> presenter.loadLineas());
    }

    @Override
    public void showRecorridoError(String errorMessage) {
        UiHelper.showSnackbar(getView(), errorMessage, getString(R.string.retry_action), view -> {
            // lineaId is read when retry is tapped, not when the snackbar appears, so nothing
            // reloads if the selection was cleared in between.
            if (!TextUtils.isEmpty(lineaId)) {
                presenter.loadRecorrido(lineaId);
            }
        });
    }

    @Override
    public void i(Y2.c_2 map) {
        // Stores the map through setMap. The lambda passed to k calls m() on its argument and
        // returns true only when the center_map_infowindow preference is false; the preference
        // defaults to true.
        setMap(map);
        this.map.k(marker -> {
            marker.m();
            return !SharedPrefs.getBooleanOrDefault("center_map_infowindow", true);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(lineaId)) {
            // Coming back with a line still chosen shows the chip again, which asks the presenter
            // again for the route and to start tracking.
            showLineaChip();
        }
    }

    @Override
    public void showRecorrido(Recorrido recorrido) {
        // Nothing happens until the map is set. Once it is, the old lines are removed, and new
        // ones are added only if a line is still chosen, so a route that arrives after
        // clearLineasSelection draws nothing.
        if (map != null) {
            clearRecorrido();
            if (!TextUtils.isEmpty(lineaId)) {
                // Both colors have alpha 100 of 255, about 39% opaque: red for getIda() and blue
                // for getVuelta().
                int izq = Color.argb(100, 255, 0, 0);
                int der = Color.argb(100, 0, 0, 255);
                polylines.add(map.b(new PolylineOptions().f1(6).s0(izq).q0(recorrido.getIda())));
                polylines.add(map.b(new PolylineOptions().f1(6).s0(der).q0(recorrido.getVuelta())));
            }
        }
    }

    @Override
    public void clearRecorrido() {
        if (this.polylines != null && this.polylines.size() > 0) {
            for (a3.e_2 polyline : polylines) {
                polyline.a();
            }
            polylines.clear();
        }
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        // Clicks are ignored while the fragment is detached. The identifiers come from setupMenus;
        // identifier 0, the lines entry, matches no case and does nothing here.
        if (getActivity() != null && isAdded()) {
            int id = (int) drawerItem.getIdentifier();
            switch (id) {
                case 1:
                    getActivity().startActivity(new Intent(getActivity(), PuestosActivity.class));
                    break;
                case 2:
                    getActivity().startActivity(new Intent(getActivity(), FrecuenciasActivity.class));
                    break;
                case 3:
                    getActivity().startActivity(new Intent(getActivity(), TarifasActivity.class));
                    break;
                case 9:
                    getActivity().startActivity(new Intent(getActivity(), SaldoActivity.class));
                    break;
                case 8:
                    getActivity().startActivity(new Intent(getActivity(), SettingsActivity.class));
                    break;
                case 6:
                    AppLinks.shareApp(getActivity());
                    break;
                case 7:
                    getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                    break;
                case 4:
                    // The dialog goes through the child fragment manager, so it is tied to this
                    // fragment rather than to the activity.
                    DialogFragment actionDialog = ActionDialog.newInstance();
                    actionDialog.setCancelable(true);
                    actionDialog.show(getChildFragmentManager(), ActionDialog.TAG);
                    break;
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so setupMenus has already built menuDrawer, which
        // showLineas needs when it appends the right drawer.
        presenter.loadLineas();
        presenter.checkNotice();
        presenter.checkInfo();
    }

    @Override
    public void showNoticeDialog() {
        // Same isAdded check as the drawer handler: no dialog is shown when it fails.
        if (!isAdded()) return;
        NoticeDialog.newInstance().show(getChildFragmentManager(), NoticeDialog.TAG);
    }

    @Override
    public void showInfoDialog() {
        if (!isAdded()) return;
        InfoDialog.newInstance().show(getChildFragmentManager(), InfoDialog.TAG);
    }

    @Override
    public void showLineas(List<Linea> lineas) {
        if (lineasDrawer == null) {
            // The right drawer is built only on the first call and appended to menuDrawer; later
            // calls, such as one after a retry, empty it and fill it again.
            lineasDrawer = new DrawerBuilder().withActivity(getActivity())
                    .withDrawerGravity(Gravity.RIGHT)
                    .withDrawerWidthDp(145)
                    .withFooterDivider(false)
                    .withFooter(R.layout.drawer_header)
                    .withCloseOnClick(true)
                    .withOnDrawerListener(this)
                    .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                        // The tag holds the raw line id string, so lineaId receives it unchanged,
                        // while the item identifier is the same id parsed as a long.
                        lineaId = String.valueOf(drawerItem.getTag());
                        // The cast holds because showLineas adds only PrimaryDrawerItem objects to
                        // this drawer.
                        lineaName = ((PrimaryDrawerItem) drawerItem).getName().toString();
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, lineaId);
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, lineaName);
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("linea_selected", bundle);
                        selectLinea(position);
                        return false;
                    })
                    .append(menuDrawer);
        } else {
            lineasDrawer.removeAllItems();
        }
        if (!lineas.isEmpty()) {
            for (Linea linea : lineas) {
                try {
                    // Each line's id is parsed as the item identifier, and an id that is not a
                    // number throws, so that line is left out without notice. For example, id "12"
                    // gives identifier 12 and tag "12", while "12A" is skipped.
                    lineasDrawer.addItem(new PrimaryDrawerItem().withIdentifier(Long.parseLong(linea.getId())).withTag(linea.getId()).withName(linea.getNombre()));
                } catch (Exception e) {
                    //Nothing
                }
            }
            // buttonLineas.show() only runs when at least one line made it into the drawer.
            if (lineasDrawer.getItemAdapter().getAdapterItemCount() > 0)
                buttonLineas.show();
        }
        //Show lineas menu tutorial
        if (buttonLineas.isShown() && SharedPrefs.getBooleanOrDefault(SharedPrefs.Keys.SHOW_TUTORIAL_KEY, true) && getActivity() != null && getActivity().getAssets() != null) {
            // This block runs only while buttonLineas is visible and the tutorial preference is
            // still true. It hides the banner first; the finish handler restores the banner,
            // stores false so the tutorial is not offered again, and only then asks for location
            // permission.
            Typeface customThin = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Product Sans Bold.ttf");
            Typeface customSlim = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Product Sans Regular.ttf");
            // With continueOnCancel a cancelled target moves on to the next one, and
            // considerOuterCircleCanceled counts a tap outside the circle as a cancel.
            TapTargetSequence tawTarget = new TapTargetSequence(getActivity())
                    .targets(
                            TapTarget.forView(this.buttonLineas, getString(R.string.tutorial_linea_title).toUpperCase(), getString(R.string.tutorial_linea))
                                    .tintTarget(false)
                                    .titleTypeface(customThin)
                                    .descriptionTypeface(customSlim)
                                    .cancelable(true),
                            TapTarget.forView(this.buttonMenu, getString(R.string.tutorial_menu_title).toUpperCase(), getString(R.string.tutorial_menu))
                                    .tintTarget(false)
                                    .titleTypeface(customThin)
                                    .descriptionTypeface(customSlim)
                                    .cancelable(true)
                    )
                    .continueOnCancel(true)
                    .considerOuterCircleCanceled(true)
                    .listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceCanceled(TapTarget target) {
                            //Not need
                        }

                        @Override
                        public void onSequenceFinish() {
                            if (getActivity() instanceof BaseActivity) {
                                ((BaseActivity) getActivity()).setBannerVisible(true);
                            }
                            SharedPrefs.putBoolean(SharedPrefs.Keys.SHOW_TUTORIAL_KEY, false);
                            //Check location permission for use current location
                            RecorridosFragment.this.checkLocationPermission();
                        }

                        @Override
                        public void onSequenceStep(TapTarget target, boolean outside) {
                            //Not need
                        }
                    });
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setBannerVisible(false);
            }
            // The 500 ms delay is posted on a new Handler, not on the handler field, so the
            // removals in onPause and clearLineasSelection do not cancel it.
            new Handler().postDelayed(tawTarget::start, 500);
        }
        //Check for default linea ID
        String lineaId = SharedPrefs.getStringOrEmpty("auto_default_linea");
        if (!lineas.isEmpty() && !lineaId.isEmpty()) {
            try {
                // setSelection with true fires the item click listener, so a stored default id
                // takes the same path as a tap: lineaId, analytics, then selectLinea. A stored
                // value that is not a number is ignored.
                lineasDrawer.setSelection(Long.parseLong(lineaId), true);
            } catch (Exception e) {
                //Nothing
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void trackLinea(String linea_id, String tag) {
        if (getActivity() != null) {
            //Clear old data
            WebStorage.getInstance().deleteAllData();
            if (webView != null) {
                webView.loadUrl("about:blank");
                webView.destroy();
                webView = null;
            }
            webView = new WebView(getActivity());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setSupportZoom(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setSupportMultipleWindows(true);
            webView.evaluateJavascript("localStorage.clear();", null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                    //Keep the page from going idle
                    view.evaluateJavascript("idle = function() { return false; }", null);

                    //For get coordinates
                    view.evaluateJavascript("const tracksTemp = render_tracks;", null);
                    // marcadores reads the page's markers array and logs one console line: tksko:
                    // followed by a JSON array. Each item has lat and lng, angulo from the
                    // rotation angle, vuelta true when the icon URL contains vuelta, and interno
                    // holding the popup content.
                    view.evaluateJavascript("const marcadores = " +
                            "function() { " +
                            "tksko = []; " +
                            "markers.forEach(" +
                            "function(item){" +
                            "tksko.push({'lat':item._latlng.lat,'lng':item._latlng.lng,'angulo':item.options.rotationAngle,'vuelta':item.options.icon.options.iconUrl.includes('vuelta'),'interno':item._popup._content})" +
                            "}); " +
                            "console.log('tksko:' + JSON.stringify(tksko)); }", null);
                    // Each call to render_tracks now schedules marcadores 1500 ms later and still
                    // returns the original result, so every redraw by the page is followed by a
                    // fresh dump of positions.
                    view.evaluateJavascript("render_tracks = " +
                            "function() { " +
                            "setTimeout(marcadores, 1500); " +
                            " return tracksTemp(); }", null);

                    //Load linea
                    view.evaluateJavascript("localStorage.linea_id = " + JSONObject.quote(linea_id) + ";", null);
                    // This sets the page's #linea_id field to the stored id and fires its change
                    // event, so handlers the page attached to that field run.
                    view.evaluateJavascript("$('#linea_id').val(localStorage.linea_id).trigger('change')", null);
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    String message = consoleMessage.message();
                    //Check JSON Marker string
                    if (message.contains("tksko:")) {
                        // Any JSONException, even from a single malformed item, skips setPuestos
                        // for the whole message and leaves the previous markers in place.
                        try {
                            JSONArray array = new JSONArray(message.replace("tksko:", ""));
                            List<Puesto> puestos = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                //Parse data
                                String[] split = object.getString("interno").split("<br />");
                                String interno;
                                String vuelta;
                                if (split.length > 1) {
                                    interno = split[0].replace("<b>", "").replace("</b>", "");
                                    vuelta = split[1];
                                } else {
                                    interno = "Linea " + tag;
                                    vuelta = "";
                                }
                                // Ids have the form index_tag, so the third item for tag 12 is
                                // "2_12". They match across batches only when the page lists its
                                // markers in the same order.
                                Puesto puesto = new Puesto(i + "_" + tag, object.getDouble("lat"), object.getDouble("lng"), interno, vuelta);
                                // A missing angulo reads as 0, and the direction string is vuelta
                                // or ida depending on the boolean.
                                puesto.setDireccion(object.optInt("angulo"), object.getBoolean("vuelta") ? "vuelta" : "ida");
                                puestos.add(puesto);
                            }
                            setPuestos(puestos);
                        } catch (JSONException e) {
                        }
                    }
                    // Returning true marks every console message, parsed or not, as handled by
                    // this client.
                    return true;
                }
            });
            //Load url and wait callback
            webView.loadUrl("https://www.gpsbahia.com.ar");
        }
    }

    @Override
    public void clearMarkers() {
        // The tag is reset first, so it stays null when the list is empty or no entry's e()
        // returns true.
        selectedPuestoTag = null;
        if (markers != null && !markers.isEmpty()) {
            for (d_2 marker : markers) {
                if (marker.e()) {
                    // The c() value of the entry whose e() is true is saved before f() is called
                    // on it; if several entries qualify, the last one wins.
                    selectedPuestoTag = (String) marker.c();
                }
                marker.f();
            }
            markers.clear();
        }
    }

    public void setPuestos(List<Puesto> puestos) {
        // Every entry is replaced. The map must already be set through setMap, because this.map is
        // used without a check.
        this.clearMarkers();
        // Nothing is added when no line is chosen, so a batch that arrives after the selection was
        // cleared only removes entries.
        if (!TextUtils.isEmpty(lineaId)) {
            for (Puesto puesto : puestos) {
                d_2 marker = this.map.a(new MarkerOptions()
                        .position(new LatLng(puesto.getLat(), puesto.getLng()))
                        .d1(a3.c_2.b(puesto.getIcon()))
                        .q0(0.5f, 0.5f)
                        .i1(puesto.getTitle())
                        .j1(puesto.getSnippet())
                );
                marker.j(puesto.getId());
                // The entry whose id equals the tag saved by clearMarkers gets m() called.
                if (!TextUtils.isEmpty(selectedPuestoTag) && selectedPuestoTag.equals(puesto.getId())) {
                    marker.m();
                }
                markers.add(marker);
            }
        }
    }

    @OnClick(R.id.linea_chip)
    public void clearLineasSelection() {
        // This does nothing until showLineas has built the right drawer.
        if (lineasDrawer == null) return;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // lineaId must be null before showFrecuenciaTutorial runs, so that the frequency button is
        // hidden.
        lineaId = null;
        showFrecuenciaTutorial();
        lineaName = null;
        selectedPosition = -1;
        clearRecorrido();
        layoutLineaChip.setVisibility(View.GONE);
        lineaChipName.setText(null);
        presenter.stopTracking(true);
        // Position -1 with false removes the drawer highlight without calling the item click
        // listener, which would otherwise run selectLinea again.
        lineasDrawer.setSelectionAtPosition(selectedPosition, false);
        // This undoes the keep-screen-on flag set by selectLinea.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //clear previous webView
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
        // The loading view is hidden in case a load was still in progress when the selection was
        // cleared.
        hideLoading();
    }

    private void selectLinea(int position) {
        // The old route is removed in both branches; the new one comes later through
        // showRecorrido.
        clearRecorrido();
        // For example, with selectedPosition -1, tapping position 3 selects it, tapping 3 again
        // calls clearLineasSelection, and tapping 5 instead switches to that line.
        if (selectedPosition != position) {
            this.selectedPosition = position;
            showLineaChip();
            //Keep the screen on
            if (SharedPrefs.getBooleanOrDefault("active_screen", true)) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            clearLineasSelection();
        }
    }

    /**
     * Setup the side menus
     */
    private void setupMenus() {
        //Main section
        menuDrawer = new DrawerBuilder().withActivity(getActivity())
                .withDrawerGravity(Gravity.LEFT)
                .withFooterDivider(false)
                .withStickyFooter(R.layout.drawer_header)
                .withHeader(R.layout.drawer_footer)
                .withHeaderDivider(false)
                .withStickyFooterShadow(false)
                .withStickyFooterDivider(false)
                .withDrawerWidthDp(240)
                .withFooterClickable(false)
                .withOnDrawerItemClickListener(this)
                .withOnDrawerListener(this)
                .addDrawerItems(
                        //Navegacion
                        new PrimaryDrawerItem().withIdentifier(0).withName(getString(R.string.lineas_title).toUpperCase()).withIcon(FontAwesome.Icon.faw_bus),
                        new PrimaryDrawerItem().withIdentifier(1).withName(getString(R.string.puestos_title).toUpperCase()).withIcon(FontAwesome.Icon.faw_store).withSelectable(false),
                        new PrimaryDrawerItem().withIdentifier(9).withName(getString(R.string.saldo_title).toUpperCase()).withIcon(FontAwesome.Icon.faw_search_dollar).withSelectable(false),
                        new PrimaryDrawerItem().withIdentifier(3).withName(getString(R.string.tarifas_title).toUpperCase()).withIcon(FontAwesome.Icon.faw_dollar_sign).withSelectable(false),
                        //Config
                        new PrimaryDrawerItem().withIdentifier(8).withName(getString(R.string.ajustes_title).toUpperCase()).withIcon(FontAwesome.Icon.faw_cog).withSelectable(false),
                        //Info section
                        new PrimaryDrawerItem().withIdentifier(4).withName(getString(R.string.contacto_title).toUpperCase()).withIcon(FontAwesome.Icon.faw_at).withSelectable(false),
                        new PrimaryDrawerItem().withIdentifier(6).withName(getString(R.string.share_title).toUpperCase()).withIcon(FontAwesome.Icon.faw_share_alt).withSelectable(false),
                        new PrimaryDrawerItem().withIdentifier(7).withName(getString(R.string.about_title).toUpperCase()).withIcon(FontAwesome.Icon.faw_info).withSelectable(false))
                .withHasStableIds(true)
                .build();

        // In menuDrawer above, the identifiers are the ones onItemClick switches on, and only
        // identifier 0 is selectable. Each of the three buttons gets a white 24 dp icon.
        buttonMenu.setImageDrawable(new IconicsDrawable(getActivity()).icon(FontAwesome.Icon.faw_bars).color(Color.WHITE).sizeDp(24));
        buttonLineas.setImageDrawable(new IconicsDrawable(getActivity()).icon(FontAwesome.Icon.faw_bus).color(Color.WHITE).sizeDp(24));
        buttonFrecuencia.setImageDrawable(new IconicsDrawable(getActivity()).icon(FontAwesome.Icon.faw_clock).color(Color.WHITE).sizeDp(24));
    }

    @OnClick(R.id.button_menu)
    public void onMenuButtonClick() {
        if (menuDrawer == null) return;
        menuDrawer.openDrawer();
    }

    @OnClick(R.id.lineas_menu)
    public void onLineasButtonClick() {
        // lineasDrawer stays null until the first showLineas call.
        if (lineasDrawer == null) return;
        lineasDrawer.openDrawer();
    }

    @OnClick(R.id.button_frecuencia)
    public void onFrecuenciaButtonClick() {
        Intent intent = new Intent(getActivity(), FrecuenciasActivity.class);
        // The button is shown only while lineaId is set, so the extra normally carries the chosen
        // line.
        intent.putExtra("lineaId", lineaId);
        startActivity(intent);
    }

    private void showLineaChip() {
        // This runs on each new selection and from onResume. Each call asks the presenter again
        // for the route and to start tracking, and then shows the frequency button.
        layoutLineaChip.setVisibility(View.VISIBLE);
        lineaChipName.setText(lineaName);
        presenter.loadRecorrido(lineaId);
        presenter.startTracking(lineaId, lineaName, true, false);
        showFrecuenciaTutorial();
    }

    public void showFrecuenciaTutorial() {
        // Visibility follows lineaId. The tutorial runs only while the button is shown, and it is
        // offered until its finish handler stores false.
        if (lineaId != null) {
            buttonFrecuencia.show();
        } else {
            buttonFrecuencia.hide();
        }
        if (buttonFrecuencia.isShown() && SharedPrefs.getBooleanOrDefault(SharedPrefs.Keys.SHOW_FRECUENCIA_TUTORIAL_KEY, true) && getActivity() != null && getActivity().getAssets() != null) {
            Typeface customThin = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Product Sans Bold.ttf");
            Typeface customSlim = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Product Sans Regular.ttf");
            TapTargetSequence tawTarget = new TapTargetSequence(getActivity())
                    .targets(
                            TapTarget.forView(this.buttonFrecuencia, getString(R.string.tutorial_button_frecuencia_title).toUpperCase(), getString(R.string.tutorial_button_frecuencia))
                                    .tintTarget(false)
                                    .titleTypeface(customThin)
                                    .descriptionTypeface(customSlim)
                                    .cancelable(true)
                    )
                    .continueOnCancel(true)
                    .considerOuterCircleCanceled(true)
                    .listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceCanceled(TapTarget target) {
                            //Not need
                        }

                        @Override
                        public void onSequenceFinish() {
                            SharedPrefs.putBoolean(SharedPrefs.Keys.SHOW_FRECUENCIA_TUTORIAL_KEY, false);
                        }

                        @Override
                        public void onSequenceStep(TapTarget target, boolean outside) {
                            //Not need
                        }
                    });
            new Handler().postDelayed(tawTarget::start, 500);
        }
    }

}
