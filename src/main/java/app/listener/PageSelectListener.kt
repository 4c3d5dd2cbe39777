package app.listener

interface PageSelectListener {
    fun onPageSelected(position: Int)
}
