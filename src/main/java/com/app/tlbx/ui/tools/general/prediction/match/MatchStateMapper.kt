/*
 * Turns a domain MatchModel into the MatchState a match row binds to. It derives visibility and
 * status flags from the match level, isActive, isPredictionOpen and the two scores. It formats
 * score text and a Persian date line with the two shared formatters, and picks colour and string
 * resource ids from the user's prediction result.
 */
package com.app.tlbx.ui.tools.general.prediction.match

import com.app.tlbx.R
import com.app.tlbx.core.extensions.orZero
import com.app.tlbx.domain.model.prediction.Level
import com.app.tlbx.domain.model.prediction.MatchModel
import com.app.tlbx.domain.model.prediction.UserPredictionResult
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import saman.zamani.persiandate.PersianDate

private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
private val twoDigitFormat = DecimalFormat("00")

fun MatchModel.toMatchState(): MatchState {

    // Either predicted level counts as predicted; most flags below depend on this value.
    val isUserPredicted = level == Level.ACTIVE_AND_PREDICTED || level == Level.NOT_ACTIVE_AND_PREDICTED

    val matchId = id

    val homeTeamName = homeTeam.name

    val awayTeamName = awayTeam.name

    val homeTeamLogoUrl = homeTeam.iconUrl

    val awayTeamLogoUrl = awayTeam.iconUrl

    // An active match that is open for prediction is still not predictable once the user has
    // predicted it.
    val isPredictable = isActive && isPredictionOpen && !isUserPredicted

    // Both scores must be present: an inactive match with one null score leaves the result layout
    // hidden.
    val isFinished = !isActive && homeScore != null && awayScore != null

    // A missing score becomes an empty string, so home 2 and away null gives "2  -  ".
    val resultText = "${homeScore ?: ""}  -  ${awayScore ?: ""}"

    val resultLayoutState = ResultLayoutState(
        isVisible = isFinished,
        result = resultText
    )

    // A prediction exists for an ended match but the real score is missing, so the row shows an error.
    val isDataFetchError = isUserPredicted && !isActive && (homeScore == null || awayScore == null)

    // An active match whose prediction window is closed counts as in progress, unless the user
    // predicted it.
    val isInProgress = isActive && !isPredictionOpen && !isUserPredicted

    val predictionText = "${userPrediction?.homeScore ?: ""}  -  ${userPrediction?.awayScore ?: ""}"

    // A null result means the prediction is not graded yet and gets the neutral colour. Any result
    // other than CORRECT or PARTIALLY_CORRECT is red.
    val userPredictionColor = if (userPrediction?.result == null) R.color.text_color_black_white
    else if (userPrediction?.result == UserPredictionResult.CORRECT
        || userPrediction?.result == UserPredictionResult.PARTIALLY_CORRECT
    ) R.color.green_dark
    else R.color.red_A200

    val userPredictionLayoutState = UserPredictionLayoutState(
        isVisible = isUserPredicted,
        result = predictionText,
        color = userPredictionColor
    )

    // True for every inactive match the user did not predict, whether or not scores exist.
    val isEndedAndNoPredictionResult = !isUserPredicted && !isActive

    // For predicted matches this is the exact inverse of isPredictionResultVisible, so the date
    // gives way to the graded result.
    val isDateVisible = if (isUserPredicted) userPrediction?.result == null else true
    // The server time is shown as a Persian (Solar Hijri) date with hour and minute
    val date = dateFormat.parse(dateTime)!!
    val persianDate = PersianDate(date.time)
    // Hour and minute are zero-padded, so 9:05 renders as "09:05" after the day name, day of month
    // and month name.
    val dateText =
        "${persianDate.dayName()} ${persianDate.shDay} ${persianDate.monthName()} ${
            twoDigitFormat.format(
                persianDate.hour
            )
        }:${twoDigitFormat.format(persianDate.minute)}"

    val dateState = DateState(
        isDateVisible = isDateVisible,
        dateText = dateText
    )

    val isPredictionResultVisible = if (isUserPredicted) userPrediction?.result != null else false
    // A missing prediction or a missing point both yield 0.
    val point = userPrediction?.point.orZero()
    // Follows the same null, correct, partial and other ladder as the colours, so text and colour
    // always agree.
    val predictionResultText = if (userPrediction?.result == null) R.string.general_empty_text
    else if (userPrediction?.result == UserPredictionResult.CORRECT)
        R.string.prediction_was_correct
    else if (userPrediction?.result == UserPredictionResult.PARTIALLY_CORRECT)
        R.string.prediction_was_partially_correct
    else R.string.prediction_was_incorrect
    val predictionResultTextColor = if (userPrediction?.result == null) R.color.text_color_black_white
    else if (userPrediction?.result == UserPredictionResult.CORRECT
        || userPrediction?.result == UserPredictionResult.PARTIALLY_CORRECT
    ) R.color.green_dark
    else R.color.red_A200

    val predictionResultState = PredictionResultState(
        isPredictionResultVisible,
        predictionResultText,
        predictionResultTextColor,
        point
    )

    // The arguments are positional, so their order must match the MatchState constructor.
    return MatchState(
        matchId,
        homeTeamName,
        awayTeamName,
        homeTeamLogoUrl,
        awayTeamLogoUrl,
        isPredictable,
        resultLayoutState,
        isDataFetchError,
        isInProgress,
        userPredictionLayoutState,
        isEndedAndNoPredictionResult,
        dateState,
        predictionResultState
    )
}
