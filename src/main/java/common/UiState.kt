package common

/** What a screen shows besides its data: the loading dialog and a pending tip (kind, text). */
data class UiState(var isLoading: Boolean, var hasTip: Boolean, var tipPair: Pair<Int, String>)
