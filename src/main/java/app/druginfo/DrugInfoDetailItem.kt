package app.druginfo

/** One line of the drug info sheet: a title (as DrugInfoDetailTitleEnum orders them) and its text. */
data class DrugInfoDetailItem(val title: String, val description: String)
