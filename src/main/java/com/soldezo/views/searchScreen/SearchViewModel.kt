package com.soldezo.views.searchScreen

import androidx.lifecycle.ViewModel

import app.ui.search.FilterSectionsAction
import com.soldezo.data.Sections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SearchViewModel : ViewModel() {
    private val _sections = MutableStateFlow<List<Sections>>(emptyList())
    val sections: StateFlow<List<Sections>> = _sections
    private val _searchTerm = MutableStateFlow("")
    val searchTerm: StateFlow<String> = _searchTerm
    internal val _filteredSections = MutableStateFlow<List<Sections>>(emptyList())
    val filteredSections: StateFlow<List<Sections>> = _filteredSections
    
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private var searchJob: Job? = null
    
    override fun onCleared() {
        job.cancel()
    }
    
    fun search(query: String) {
        _searchTerm.value = query
        // The filter runs off the main thread; a search issued before setSections runs against the
        // empty list and yields no results.
        // A new search cancels the one before it, so an earlier, slower filter never publishes
        // over the results of the latest query.
        searchJob?.cancel()
        searchJob = scope.launch(Dispatchers.IO) {
            FilterSectionsAction(query, this@SearchViewModel)()
        }
    }

    // Keeps sections, parts and contents whose text matches the query; a section or part
    // also stays when its own title matches, with only its matching children.
    internal fun filterSections(sections: List<Sections>, query: String): List<Sections> {
        return sections.mapNotNull { section ->
            val filteredParts = section.part.mapNotNull { part ->
                val filteredContent = part.content.filter { content ->
                    content.content.contains(query, ignoreCase = true) ||
                        content.title.contains(query, ignoreCase = true)
                }
                // A part whose title matches but has no matching content is kept with an empty
                // content list.
                if (filteredContent.isNotEmpty() || part.title.contains(query, ignoreCase = true)) {
                    part.copy(content = filteredContent)
                } else {
                    null
                }
            }
            if (filteredParts.isNotEmpty() ||
                section.title.contains(query, ignoreCase = true) ||
                section.heading.contains(query, ignoreCase = true)
            ) {
                // A null headingArabic becomes an empty string in every section kept by the
                // filter.
                section.copy(headingArabic = section.headingArabic ?: "", part = filteredParts)
            } else {
                null
            }
        }
    }

    fun setSections(sections: List<Sections>) {
        _sections.value = sections
        // Loading new sections resets the filtered view to the full list, without reapplying the
        // current searchTerm.
        _filteredSections.value = sections
    }
}
