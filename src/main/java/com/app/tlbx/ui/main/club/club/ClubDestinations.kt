package com.app.tlbx.ui.main.club.club

import android.net.Uri

/**
 * Club 섹션 내 다른 화면으로 이동하기 위한 Deep Link 정의
 */
enum class ClubDestinations(
    val deepLink: String,
    internal val arguments: Map<String, ArgumentWriter> = emptyMap()
) {
    // Campaigns 화면
    CAMPAIGNS(
        deepLink = "tlbx://club/campaigns",
        arguments = mapOf("campaign_id" to ArgumentWriter.LongArgumentWriter)
    ),

    // Discounts 화면
    DISCOUNTS(
        deepLink = "tlbx://club/discounts",
        arguments = mapOf("discount_id" to ArgumentWriter.LongArgumentWriter)
    ),

    // Missions 화면
    MISSIONS(
        deepLink = "tlbx://club/missions",
        arguments = mapOf("mission_id" to ArgumentWriter.IntArgumentWriter)
    ),

    // Club 메인 화면
    MY_CLUB(
        deepLink = "tlbx://club/my_club"
    );

    companion object {
        /**
         * Campaign 화면으로 이동하기 위한 Deep Link를 생성합니다.
         */
        fun buildCampaignLink(campaignId: Long): Uri {
            return Uri.parse(CAMPAIGNS.deepLink).buildUpon()
                .appendQueryParameter("campaign_id", campaignId.toString())
                .build()
        }

        /**
         * Discount 화면으로 이동하기 위한 Deep Link를 생성합니다.
         */
        fun buildDiscountLink(discountId: Long): Uri {
            // The query key must stay in step with DISCOUNTS.arguments. The Long is sent as
            // decimal text, so negative values keep their minus sign.
            return Uri.parse(DISCOUNTS.deepLink).buildUpon()
                .appendQueryParameter("discount_id", discountId.toString())
                .build()
        }

        /**
         * Mission 화면으로 이동하기 위한 Deep Link를 생성합니다.
         */
        fun buildMissionLink(campaignId: Int): Uri {
            // The value is sent as "mission_id", matching the Int type declared for MISSIONS.
            return Uri.parse(MISSIONS.deepLink).buildUpon()
                .appendQueryParameter("mission_id", campaignId.toString())
                .build()
        }
    }
}
