package app.seldanex

/**
 * A route from one station to another: each station passed, in order, with the line it is travelled on
 * (towards which end, in which colour); a change of lines lists the junction once on each line. Empty
 * when no route joins the two.
 */
data class RouteStationsResult(
    val stations: List<Pair<SeldaNexStationLocalizedModel, SeldaNexLineRoutingModel>>,
)
