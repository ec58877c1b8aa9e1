package com.torritro.dixmax.android.components.authenticated.explore.ui

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.domain.ExploreUseCase
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.ExploreCacheRepository
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.domain.MovieDetailsUseCase
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.openMovieDetail
import com.torritro.dixmax.android.core.api.ApiLimits
import com.torritro.dixmax.android.core.helpers.extractTmdbInfo
import com.torritro.dixmax.android.core.helpers.rotateByCurrent
import com.torritro.dixmax.android.core.models.SagaDetector
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.core.sources.CatalogSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val exploreUseCase: ExploreUseCase,
    internal val movieDetailsUseCase: MovieDetailsUseCase,
    private val userDataManager: UserDataManager,
    private val cache: ExploreCacheRepository
) : ViewModel() {

    private val _start = MutableLiveData<Int>(0)
    val start: LiveData<Int> = _start

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _fichas = MutableLiveData<List<Ficha>>(emptyList())
    val fichas: LiveData<List<Ficha>> = _fichas

    private val _fichasFavorites = MutableLiveData<List<Ficha>>(emptyList())
    val fichasFavorites: LiveData<List<Ficha>> = _fichasFavorites

    private val _startFavorites = MutableLiveData(0)
    val startFavorites: LiveData<Int> = _startFavorites

    private val _fichasPending = MutableLiveData<List<Ficha>>(emptyList())
    val fichasPending: LiveData<List<Ficha>> = _fichasPending

    private val _startPending = MutableLiveData(0)
    val startPending: LiveData<Int> = _startPending

    private val _fichasWatched = MutableLiveData<List<Ficha>>(emptyList())
    val fichasWatched: LiveData<List<Ficha>> = _fichasWatched

    private val _startWatched = MutableLiveData(0)
    val startWatched: LiveData<Int> = _startWatched

    private val _fichasFollowing = MutableLiveData<List<Ficha>>(emptyList())
    val fichasFollowing: LiveData<List<Ficha>> = _fichasFollowing

    private val _startFollowing = MutableLiveData(0)
    val startFollowing: LiveData<Int> = _startFollowing

    private val _searchFichas = MutableLiveData<List<Ficha>>(emptyList())
    val searchFichas: LiveData<List<Ficha>> = _searchFichas

    private val _startSearch = MutableLiveData(0)
    val startSearch: LiveData<Int> = _startSearch

    private val _genreId = MutableLiveData<Int?>(null)
    val genreId: LiveData<Int?> = _genreId

    /**
     *  Reset total del ViewModel. Idempotente y sincrónico.
     *  Se llama desde el init { } cuando hay cambio de perfil.
     */
    internal fun clearViewModelState() {
        // The cache is cleared first, so loads after a profile change cannot refill the lists with
        // the previous profile's data.
        cache.clearAll()
        _start.value = 0
        _fichas.value = emptyList()
        _startFavorites.value = 0
        _fichasFavorites.value = emptyList()
        _startFollowing.value = 0
        _fichasFollowing.value = emptyList()
        _startPending.value = 0
        _fichasPending.value = emptyList()
        _startWatched.value = 0
        _fichasWatched.value = emptyList()
        _startSearch.value = 0
        _searchFichas.value = emptyList()
        _genreId.value = null
    }

    /**
     * Only a later, different profile clears the state. drop(1) skips the first value collected,
     * and distinctUntilChanged ignores repeats of the same profile.
     */
    init {
        viewModelScope.launch {
            userDataManager.selectedProfile
                .distinctUntilChanged()
                .drop(1)
                .collect { clearViewModelState() }
        }
    }

    private fun load(
        source: CatalogSource,
        startData: MutableLiveData<Int>,
        fichasData: MutableLiveData<List<Ficha>>,
        isTvShow: Boolean,
    ) {
        viewModelScope.launch {
            _isLoading.value = true

            // Establecer el género actual en la fuente
            source.genre = _genreId.value

            // Intentar obtener datos del cache primero
            val cached = cache.get(source, isTvShow)

            // The cache is used only when the view list is empty. With items already shown, this
            // falls through and fetches the next page from the current start, so scrolling keeps
            // paginating.
            if (cached.fichas.isNotEmpty() && (fichasData.value.isNullOrEmpty())) {
                // Si la vista está vacía pero el cache tiene datos,
                // mostrar instantáneamente desde el cache sin esperar la red
                startData.value = cached.start
                fichasData.value = cached.fichas

                // Actualizar el género seleccionado si estamos en Explore
                if (source == CatalogSource.Explore) {
                    // Restores the genre that produced the cached Explore list, so the filter
                    // shown matches the data.
                    _genreId.value = cache.genreIdByType[isTvShow]
                }

                _isLoading.value = false
                return@launch
            }

            // Si no hay cache o necesitamos refrescar, consultar el servidor
            val start = startData.value!!
            val response = exploreUseCase.invoke(start, source, if (isTvShow) 1 else 0)
            response?.let {
                // A null response or a non-zero code leaves the list and offset unchanged. Only
                // the loading flag is cleared.
                if (response.code == 0) {
                    val updatedFichas = (fichasData.value ?: emptyList()) + response.result.fichas
                    // Pages can overlap, so duplicates by id are dropped, keeping the first
                    // occurrence.
                    fichasData.value = updatedFichas.distinctBy { it.id }
                    // The offset advances by the full catalog limit even when fewer items came
                    // back. If the limit were 20, start would go 0 → 20 → 40.
                    startData.value = startData.value?.plus(ApiLimits.Catalog.limit)

                    // Guardar en cache
                    val cacheData = cache.get(source, isTvShow)
                    // The cache stores the next offset to request, not the one just used.
                    cacheData.start = startData.value ?: 0
                    cacheData.fichas = fichasData.value ?: emptyList()

                    // Guardar el género de Explore
                    if (source == CatalogSource.Explore) {
                        cache.genreIdByType[isTvShow] = _genreId.value
                    }
                }
            }
            _isLoading.value = false
        }
    }

    fun onLoad(
        catalogSource: CatalogSource,
        isTvShow: Boolean,
        query: String = "",
        start: Int? = null,
        ficha: Ficha? = null,
        onFinish: () -> Unit = {},
    ) {
        when (catalogSource) {
            CatalogSource.Explore -> load(catalogSource, _start, _fichas, isTvShow)
            CatalogSource.Favorite -> load(catalogSource, _startFavorites, _fichasFavorites, isTvShow)
            CatalogSource.Following -> load(catalogSource, _startFollowing, _fichasFollowing, isTvShow)
            CatalogSource.Pending -> load(catalogSource, _startPending, _fichasPending, isTvShow)
            CatalogSource.Watched -> load(catalogSource, _startWatched, _fichasWatched, isTvShow)
            CatalogSource.Search -> search(isTvShow, query, ficha, onFinish)
        }
    }

    private fun search(isTvShow: Boolean, query: String, ficha: Ficha?, onFinish: () -> Unit = {}) {
        // An empty query does nothing. onFinish is not called and the loading flag is not touched.
        if (query.isNotEmpty()) {
            viewModelScope.launch {
                _isLoading.value = true
                val start = _startSearch.value!!

                // Realizar la solicitud de búsqueda al servidor
                val response = exploreUseCase.invoke(start, CatalogSource.Search, if (isTvShow) 1 else 0, query)
                // onFinish runs on both success and failure, so callers can rely on it once per
                // non-empty query.
                if (response != null && response.code == 0) {
                    val updatedFichas = (_searchFichas.value ?: emptyList()) + response.result.fichas
                    // Ordenar los resultados si se proporcionó una ficha válida
                    val sortedFichas = ficha?.let { fichaRef ->
                        val detector = SagaDetector()
                        // Separar fichas relacionadas con la ficha de referencia
                        val relatedFichas = rotateByCurrent(updatedFichas .filter { detector.areRelated(it, fichaRef) && it.id != fichaRef.id },
                            fichaRef)
                        // Unrelated results go after the related ones, most popular first.
                        val notRelatedFichas = updatedFichas
                            .filter { !detector.areRelated(it, fichaRef) && it.id != fichaRef.id }
                            .sortedByDescending { it.popularity }
                        relatedFichas + notRelatedFichas
                    } ?: updatedFichas

                    // distinctBy keeps the first occurrence in sorted order, so a duplicate keeps
                    // its related/popularity slot.
                    _searchFichas.value = sortedFichas.distinctBy { it.id }
                    // Search pages advance by the search limit, not the catalog limit.
                    _startSearch.value = _startSearch.value?.plus(ApiLimits.Search.limit)
                    onFinish()
                } else {
                    onFinish()
                }
                _isLoading.value = false
            }
        }
    }

    fun applyFilters(genreId: Int?, isTvShow: Boolean) {
        viewModelScope.launch {
            // The list is emptied before load so that load's cache check treats the view as empty.
            // The Explore cache for this type is cleared, so the empty view is refilled from the
            // server with the new genre.
            _start.value = 0
            _fichas.value = emptyList()
            // This must be set before load, which copies _genreId into source.genre.
            _genreId.value = genreId
            cache.clear(CatalogSource.Explore, isTvShow)
            load(CatalogSource.Explore, _start, _fichas, isTvShow)
        }
    }

    fun reset(catalogSource: CatalogSource) {
        // The genre is cleared for every source, not only Explore. The cache is not touched, so
        // the next load with an empty list is served from it.
        _genreId.value = null
        when (catalogSource) {
            CatalogSource.Explore -> {
                _start.value = 0
                _fichas.value = emptyList()
            }
            CatalogSource.Favorite -> {
                _startFavorites.value = 0
                _fichasFavorites.value = emptyList()
            }
            CatalogSource.Following -> {
                _startFollowing.value = 0
                _fichasFollowing.value = emptyList()
            }
            CatalogSource.Pending -> {
                _startPending.value = 0
                _fichasPending.value = emptyList()
            }
            CatalogSource.Watched -> {
                _startWatched.value = 0
                _fichasWatched.value = emptyList()
            }
            CatalogSource.Search -> {
                _startSearch.value = 0
                _searchFichas.value = emptyList()
            }
        }
    }

    /**
     * Busca información de películas o series a partir de una URL.
     *
     * Si el contenido ya existe en la base de datos, lo abre directamente.
     * Si no existe, intenta agregarlo automáticamente y, salvo con showExists, lo abre si lo logra.
     *
     * @param url URL que contiene información de la película o serie.
     * @param context Contexto de Android utilizado para mostrar mensajes al usuario.
     * @param showExists Si es true, avisa cuando el contenido ya existe y no lo abre después de agregarlo (solo se muestra un mensaje).
     * @param navController Controlador de navegación utilizado para abrir los detalles del contenido.
     */
    fun searchByUrl(
        url: String,
        context: Context,
        showExists: Boolean = false,
        navController: NavController
    ) {
        viewModelScope.launch {
            // Extrae el tipo (movie/tv) y TMDB ID desde la URL proporcionada
            val metadata = extractTmdbInfo(url) ?: run {
                // The URL could not be parsed, so no lookup is attempted.
                Toast.makeText(context, context.getString(R.string.error_search_url), Toast.LENGTH_SHORT).show()
                return@launch
            }

            val (tmdbId, isTvShow) = metadata

            // Verifica si el contenido ya existe en la base de datos
            val detailsResponse = movieDetailsUseCase.invoke(tmdbId, isTvShow)
            // A zero code means the content already exists. Only the non-showExists path resets
            // the search before opening it.
            if (detailsResponse?.code == 0) {
                // Si ya existe y showExists es true, lo avisa y lo abre directamente
                if (showExists) {
                    Toast.makeText(context, context.getString(R.string.error_search_url_add), Toast.LENGTH_SHORT).show()
                    openMovieDetail(navController, tmdbId, isTvShow)
                } else {
                    // Reinicia la búsqueda al contenido inicial y abre los detalles
                    reset(CatalogSource.Search)
                    openMovieDetail(navController, tmdbId, isTvShow)
                }
                return@launch
            }

            // Si no existe, intenta agregarlo a la base de datos
            val addResponse = movieDetailsUseCase.addMovie(tmdbId, isTvShow)
            // A null response also counts as failure, since null is never equal to 0.
            if (addResponse?.code != 0) {
                // Muestra un error si no se pudo agregar el contenido
                Toast.makeText(context, context.getString(R.string.error_search_url_unknown), Toast.LENGTH_SHORT).show()
                return@launch
            } else {
                // Muestra un mensaje indicando que se agregó correctamente
                Toast.makeText(context, context.getString(R.string.error_search_url_success), Toast.LENGTH_LONG).show()
            }

            // Con showExists activo, regresa sin abrir el contenido
            if (showExists) return@launch

            // Verifica si después de agregar el contenido ahora sí existe en la base de datos
            val newDetailsResponse = movieDetailsUseCase.invoke(tmdbId, isTvShow)
            // If this re-check fails, nothing more is shown, even though success was already
            // announced.
            if (newDetailsResponse?.code == 0) {
                // Reinicia la búsqueda y abre los detalles del contenido
                reset(CatalogSource.Search)
                openMovieDetail(navController, tmdbId, isTvShow)
            }
        }
    }

}
