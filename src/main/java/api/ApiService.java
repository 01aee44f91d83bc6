package api;

import java.util.List;
import java.util.Map;

import dto.LineaDto;
import dto.PuestoDto;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The app's API, relative to the api_url string resource. JSON answers are read by the shared
 * Jackson mapper, HTML pages come back as plain strings.
 */
public interface ApiService {

    /**
     * Every line, with id and nombre only.
     */
    @GET("lineas.json")
    Single<List<LineaDto>> getLineas();

    /**
     * One line with its ida and vuelta routes.
     */
    @GET("lineas/{id}.json")
    Single<LineaDto> getLinea(@Path("id") String lineaId);

    @GET("puestos.json")
    Single<List<PuestoDto>> getPuestos();

    /**
     * The line's frequencies page; an unknown id answers HTTP 404.
     */
    @GET("frecuencias/{id}.html")
    Single<String> getFrecuencias(@Path("id") String lineaId);

    @GET("tarifas.html")
    Single<String> getTarifas();

    /**
     * The latest published version, e.g. {"versionCode": 2}.
     */
    @GET("info.json")
    Single<Map<String, Integer>> getInfo();
}
