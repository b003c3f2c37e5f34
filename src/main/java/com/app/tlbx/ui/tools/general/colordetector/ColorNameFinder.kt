/*
 * Names an arbitrary color by finding the nearest entry in a fixed table of named RGB colors. The
 * constructor fills a private HashMap from label to packed color int once, through populateColors,
 * and nothing shown changes it afterwards. findNearestColor splits the query into red, green and
 * blue, scores every table entry by the sum of absolute channel differences, and returns the label
 * and stored color with the lowest score. Alpha is never looked at, so a translucent input is
 * matched by its RGB alone. Because the table is keyed by label, each label maps to only one
 * color, and the last assignment for a label is the one searched.
 */
package com.app.tlbx.ui.tools.general.colordetector

import android.graphics.Color
import kotlin.math.abs

/**
 * A utility class to find the name of a color by comparing it
 * to a list of predefined colors using a nearest color search.
 */
class ColorNameFinder {

    // Map to store color names and their corresponding RGB colors
    private val namedColors: HashMap<String, Int> = HashMap()

    // Initialize the map with predefined colors
    init {
        // populateColors is the only code that writes namedColors, so it has to run here before
        // any findNearestColor call. An instance is ready to query as soon as it is constructed,
        // and each new instance parses the whole table again.
        populateColors()
    }

    // Populate the namedColors map with a list of predefined colors
    private fun populateColors() {
        // Each entry parses a #RRGGBB string with Color.parseColor, which gives an opaque ARGB
        // int; a malformed string would make parseColor throw and so fail the constructor. Keys
        // are the exact text returned to callers, usually an English name followed by a colon and
        // a Persian label. Their spacing varies (compare "Dark Golden Rod:" below), so two keys
        // that differ only in spaces are separate entries.
        namedColors["Dark Red : قرمز تیره"] = Color.parseColor("#8B0000")
        namedColors["Red : قرمز"] = Color.parseColor("#FF0000")
        namedColors["Light Pink : صورتی کم رنگ"] = Color.parseColor("#FFB6C1")
        namedColors["Pale Violet Red : قرمز متمایل به بنفش کم رنگ"] =
            Color.parseColor("#DB7093")
        namedColors["Hot Pink : صورتی پر رنگ"] = Color.parseColor("#FF69B4")
        namedColors["Deep Pink : صورتی سیر"] = Color.parseColor("#FF1493")
        namedColors["Medium Violet Red : قرمز متمایل به بنفش متوسط"] =
            Color.parseColor("#C71585")
        namedColors["Purple :  ارغوانی"] = Color.parseColor("#800080")
        namedColors["Dark Magenta : سرخابی تیره"] =
            Color.parseColor("#8B008B")
        namedColors["Orchid : ارغوانی روشن"] = Color.parseColor("#DA70D6")
        // This key has no colon or second label, so a match here returns the bare English name.
        namedColors["Thistle"] = Color.parseColor("#D8BFD8")
        namedColors["Plum : آلویی"] = Color.parseColor("#DDA0DD")
        namedColors["Violet : بنفش"] = Color.parseColor("#EE82EE")
        namedColors["Magenta : سرخابی"] = Color.parseColor("#FF00FF")
        namedColors["Medium Orchid : ارغوانی روشن متوسط"] =
            Color.parseColor("#BA55D3")
        namedColors["Dark Violet : بنفش تیره"] = Color.parseColor("#9400D3")
        namedColors["Dark Orchid : ارغوانی تیره"] = Color.parseColor("#9932CC")
        namedColors["Blue Violet : آبی بنفش"] = Color.parseColor("#8A2BE2")
        namedColors["Indigo : نیلی"] = Color.parseColor("#4B0082")
        namedColors["Medium Purple : بنفش کم رنگ"] =
            Color.parseColor("#9370DB")
        namedColors["Slate Blue : آبی مایل به خاکستری"] =
            Color.parseColor("#6A5ACD")
        namedColors["Medium Slate Blue : آبی مایل به خاکستری کم رنگ"] =
            Color.parseColor("#7B68EE")
        namedColors["Dark Blue : آبی تیره"] = Color.parseColor("#00008B")
        namedColors["Medium Blue : ابی کم رنگ"] = Color.parseColor("#0000CD")
        namedColors["Blue : آبی"] = Color.parseColor("#0000FF")
        namedColors["Navy : آبی دریایی"] = Color.parseColor("#000080")
        namedColors["Midnight Blue : آبی تیره آسمانی"] =
            Color.parseColor("#191970")
        // This is the same key as the entry above, so this put replaces #191970 and only #191932
        // is matched under this name. A query equal to #191970 (25,25,112) scores 0+0+62 = 62
        // against it.
        namedColors["Midnight Blue : آبی تیره آسمانی"] =
            Color.parseColor("#191932")
        namedColors["Dark Slate Blue : آبی تیره"] =
            Color.parseColor("#483D8B")
        namedColors["Royal Blue : رنگ ابی مایل به ارغوانی روشن"] =
            Color.parseColor("#4169E1")
        namedColors["Corn Flower Blue : آبی گل گندم"] =
            Color.parseColor("#6495ED")
        namedColors["Light Steel Blue : آبی روشن فلزی"] =
            Color.parseColor("#B0C4DE")
        namedColors["Alice Blue : آبی"] = Color.parseColor("#F0F8FF")
        namedColors["Ghost White : شبح سفید"] = Color.parseColor("#F8F8FF")
        namedColors["Lavender : بنفش کمرنگ"] = Color.parseColor("#E6E6FA")
        namedColors["Dodger Blue : آبی"] = Color.parseColor("#1E90FF")
        namedColors["Steel Blue : آبی فولادی"] = Color.parseColor("#4682B4")
        namedColors["Deep Sky Blue : آبی آسمانی پررنگ"] =
            Color.parseColor("#00BFFF")
        namedColors["Slate Gray : خاکستری"] = Color.parseColor("#708090")
        namedColors["Light Slate Gray : خاکستری روشن"] =
            Color.parseColor("#778899")
        namedColors["Light Sky Blue : آبی آسمانی روشن"] =
            Color.parseColor("#87CEFA")
        namedColors["Sky Blue : آبی آسمانی"] = Color.parseColor("#87CEEB")
        namedColors["Light Blue : آبی روشن"] = Color.parseColor("#ADD8E6")
        namedColors["Teal : فیروزه ای"] = Color.parseColor("#008080")
        namedColors["Dark Cyan : فیروزه ای  تیره"] =
            Color.parseColor("#008B8B")
        namedColors["Dark Turquoise : فیروزه ای  تیره"] =
            Color.parseColor("#00CED1")
        namedColors["Cyan : فیروزه ای"] = Color.parseColor("#00FFFF")
        namedColors["Medium Turquoise : فیروزه ای کم رنگ"] =
            Color.parseColor("#48D1CC")
        namedColors["Cadet Blue : آبی کادت"] = Color.parseColor("#5F9EA0")
        namedColors["Pale Turquoise : فیروزه رنگ پریده"] =
            Color.parseColor("#AFEEEE")
        namedColors["Light Cyan : فیروزه ای روشن"] =
            Color.parseColor("#E0FFFF")
        namedColors["Azure : لاجوردی"] = Color.parseColor("#F0FFFF")
        namedColors["Light Sea Green : سبز دریایی روشن"] =
            Color.parseColor("#20B2AA")
        namedColors["Turquoise : فیروزه"] = Color.parseColor("#40E0D0")
        namedColors["Powder Blue : آبی پودر شده"] =
            Color.parseColor("#B0E0E6")
        namedColors["Dark Slate Gray : خاکستری تیره تخته سنگ"] =
            Color.parseColor("#2F4F4F")
        namedColors["Aqua Marine : زمرد کبود"] =
            Color.parseColor("#7FFFD4")
        namedColors["Medium Spring Green : سبز کم رنگ  بهاری"] =
            Color.parseColor("#00FA9A")
        namedColors["Medium Aqua Marine : زمرد کبود کم رنگ"] =
            Color.parseColor("#66CDAA")
        namedColors["Spring Green : سبز بهاری"] = Color.parseColor("#00FF7F")
        namedColors["Medium Sea Green : سبز مایل به آبی کم رنگ"] =
            Color.parseColor("#3CB371")
        namedColors["Sea Green : رنگ سبز مایل به ابی"] =
            Color.parseColor("#2E8B57")
        namedColors["Lime Green : سبز لیمویی"] = Color.parseColor("#32CD32")
        // This label is assigned again further down with #1D2B06, which is the value the search
        // sees; #006400 is not kept.
        namedColors["Dark Green : سبز تیره"] = Color.parseColor("#006400")
        namedColors["Green : سبز"] = Color.parseColor("#008000")
        namedColors["Lime : لیمویی"] = Color.parseColor("#00FF00")
        namedColors["Forest Green : سبز زیتونی"] =
            Color.parseColor("#228B22")
        namedColors["Dark Sea Green : سبز متمایل به آبی تیره"] =
            Color.parseColor("#8FBC8F")
        namedColors["Light Green : سبز روشن"] = Color.parseColor("#90EE90")
        namedColors["Pale Green : سبز کم رنگ"] = Color.parseColor("#98FB98")
        namedColors["Mint Cream : کرم"] = Color.parseColor("#F5FFFA")
        namedColors["Honeydew : عسلی"] = Color.parseColor("#F0FFF0")
        namedColors["Chartreuse : "] = Color.parseColor("#7FFF00")
        namedColors["Lawn Green : سبز چمنی"] = Color.parseColor("#7CFC00")
        namedColors["Olive Drab : زیتونی خاکستری"] =
            Color.parseColor("#6B8E23")
        namedColors["Dark Olive Green : سبزه زیتونی تیره"] =
            Color.parseColor("#556B2F")
        namedColors["Yellow Green : زرد متمایل به سبز"] =
            Color.parseColor("#9ACD32")
        namedColors["Green Yellow : سبز متمایل به زرد"] =
            Color.parseColor("#ADFF2F")
        namedColors["Beige : بژ"] = Color.parseColor("#F5F5DC")
        namedColors["Linen : کتان"] = Color.parseColor("#FAF0E6")
        namedColors["Light Golden Yellow : زرد طلایی روشن"] =
            Color.parseColor("#FAFAD2")
        namedColors["Olive : زیتونی"] = Color.parseColor("#808000")
        namedColors["Yellow : زرد"] = Color.parseColor("#FFFF00")
        namedColors["Light Yellow : زرد روشن"] = Color.parseColor("#FFFFE0")
        namedColors["Ivory : عاج"] = Color.parseColor("#FFFFF0")
        namedColors["Pale Golden Rod : طلایی رنگ پریده"] =
            Color.parseColor("#EEE8AA")
        namedColors["Wheat : گندمی"] = Color.parseColor("#F5DEB3")
        namedColors["Gold : طلایی"] = Color.parseColor("#FFD700")
        namedColors["Lemon Chiffon : ابریشمی لیمویی"] =
            Color.parseColor("#FFFACD")
        namedColors["Papaya Whip : انبه ای"] = Color.parseColor("#FFEFD5")
        namedColors["Dark Golden Rod: طلایی تیره"] =
            Color.parseColor("#B8860B")
        namedColors["Golden Rod : طلایی"] = Color.parseColor("#DAA520")
        namedColors["Antique White : سفید آنتیک"] =
            Color.parseColor("#FAEBD7")
        namedColors["Corn Silk : ابریشم ذرتی"] = Color.parseColor("#FFF8DC")
        namedColors["Old Lace : "] = Color.parseColor("#FDF5E6")
        namedColors["Moccasin : "] = Color.parseColor("#FFE4B5")
        namedColors["Navajo White : گلبهی"] = Color.parseColor("#FFDEAD")
        namedColors["Orange : نارنجی"] = Color.parseColor("#FFA500")
        namedColors["Bisque : "] = Color.parseColor("#FFE4C4")
        namedColors["Yellowish Brown : قهوه ای زرد"] =
            Color.parseColor("#D2B48C")
        namedColors["Saddle Brown : قهو ه ای"] = Color.parseColor("#8B4513")
        namedColors["Sandy Brown : قهوه ای شنی"] = Color.parseColor("#F4A460")
        namedColors["Blanched Almond : بادامی"] = Color.parseColor("#FFEBCD")
        namedColors["Lavender Blush : سنبل"] = Color.parseColor("#FFF0F5")
        namedColors["Sea Shell : صرف متمایل به آبی"] =
            Color.parseColor("#FFF5EE")
        namedColors["Floral White : سفید"] = Color.parseColor("#FFFAF0")
        namedColors["Snow : برف"] = Color.parseColor("#FFFAFA")
        namedColors["Peru : سرخ"] = Color.parseColor("#CD853F")
        namedColors["Peach Puff : هلویی"] = Color.parseColor("#FFDAB9")
        // "Orange" is assigned again further down, so only its final value, #FFA500, is searched.
        // The intermediate #D2691E and #F8481C are never returned under this name.
        namedColors["Orange : نارنجی"] = Color.parseColor("#D2691E")
        namedColors["Light Salmon : قزل الا روشن"] =
            Color.parseColor("#FFA07A")
        namedColors["Coral : مرجانی"] = Color.parseColor("#FF7F50")
        namedColors["Dark Salmon : قزل آلا تیره"] =
            Color.parseColor("#E9967A")
        namedColors["Misty Rose : رز مه آلود"] = Color.parseColor("#FFE4E1")
        namedColors["Orange Red : قرمز متمایل به نارنجی"] =
            Color.parseColor("#FF4500")
        namedColors["Salmon : قزل الا"] = Color.parseColor("#FA8072")
        namedColors["Tomato : گوجه ای"] = Color.parseColor("#FF6347")
        namedColors["Pink : صورتی"] = Color.parseColor("#FFC0CB")
        namedColors["Indian Red : خاک سرخ مایل به زرد"] =
            Color.parseColor("#CD5C5C")
        namedColors["Fire Brick : قرمز آجری"] =
            Color.parseColor("#B22222")
        namedColors["Cadmium Orange : نارنجی کادمیم می"] =
            Color.parseColor("#FF6103")
        namedColors["Flesh : گوشتی"] = Color.parseColor("#FF7D40")
        namedColors["Dark Orange : نارنجی تیره"] = Color.parseColor("#FF8C00")
        namedColors["Cheey Red : قرمز گیلاسی"] = Color.parseColor("#F7022A")
        namedColors["Bright Red : قرمز روشن"] = Color.parseColor("#FF000D")
        namedColors["Cranberry Red : قرمز قره قاط"] =
            Color.parseColor("#9E003A")
        namedColors["Strawberry Red : قرمز توت فرنگی"] =
            Color.parseColor("#FB2943")
        namedColors["Orange : نارنجی"] = Color.parseColor("#F8481C")
        namedColors["Wine Red : قزمز شرابی"] = Color.parseColor("#4A0100")
        namedColors["Orange : نارنجی"] = Color.parseColor("#FFA500")
        namedColors["Apple Green : سیب سبز"] = Color.parseColor("#764729")
        namedColors["Timber Green : چوب سبز"] = Color.parseColor("#354638")
        namedColors["Cactus Green : کاکتوس سبز"] = Color.parseColor("#5B7254")
        namedColors["Verdun Green : وردون سبز"] = Color.parseColor("#364E1A")
        namedColors["Green Smoke : دود سبز"] = Color.parseColor("#A2AE6C")
        namedColors["Davy's Grey : گوگرد خاکستری"] =
            Color.parseColor("#7B8F7C")
        namedColors["Vanilla Ice : وانیلی یخی"] = Color.parseColor("#EDD3D4")
        namedColors["Careys Pink : صورتی"] = Color.parseColor("#C9A7AC")
        namedColors["Lily : زنبق"] = Color.parseColor("#C5A5AB")
        namedColors["Rosy Brown : سرخ قهوه ای"] = Color.parseColor("#B58D8D")
        namedColors["Potters Clay : خاک کوزه گری"] =
            Color.parseColor("#8A603E")
        namedColors["Barley Corn : دانه جو"] = Color.parseColor("#B3895F")
        namedColors["Sepia Brown : قرمز قهوه ای"] = Color.parseColor(
            "#966042"
        )
        namedColors["Coffee : قهوه"] = Color.parseColor("#684330")
        namedColors["Red Oxide : اکسید قرمز"] = Color.parseColor("#652A1D")
        namedColors["Fallow Brown : زرد قهوه ای"] = Color.parseColor("#C4996B")
        namedColors["Copper Brown : مس قهوه ای"] = Color.parseColor("#7A452A")
        namedColors["Brandy Rose : هویج قرمز"] = Color.parseColor("#AD7F74")
        // The next line overwrites this entry, so the table keeps #0F0F0F for Black and holds no
        // entry at #000000. A pure black query (0,0,0) scores 15+15+15 = 45 against Black, the
        // closest entry here; Dark Chocolate #1D1300 scores 29+19+0 = 48.
        namedColors["Black : سیاه"] = Color.parseColor("#000000")
        namedColors["Black : سیاه"] = Color.parseColor("#0F0F0F")
        // Three puts share this key and only the last, #2D2D2D, survives. The same holds for each
        // later repeated grey, silver or white label, where the second value replaces the first.
        namedColors["Dark Grey : خاکستری تیره"] = Color.parseColor("#191919")
        namedColors["Dark Grey : خاکستری تیره"] = Color.parseColor("#232323")
        namedColors["Dark Grey : خاکستری تیره"] = Color.parseColor("#2D2D2D")
        namedColors["Eclipse Grey : خاکستری گرفته"] =
            Color.parseColor("#373737")
        namedColors["Charcoal Grey : خاکستری زغالی"] =
            Color.parseColor("#414141")
        namedColors["Mortar Grey : خاکستری مات"] =
            Color.parseColor("#555555")
        namedColors["Dim Grey : خاکستری تار"] = Color.parseColor("#5F5F5F")
        namedColors["Empress Grey: خاکستری ملکه"] =
            Color.parseColor("#737373")
        // This key has no space before the colon, while "Grey : خاکستری" further down does, so
        // both are kept as separate entries with different colors.
        namedColors["Grey: خاکستری"] = Color.parseColor("#7D7D7D")
        namedColors["Suva Grey : خاکستری سووا"] = Color.parseColor("#878787")
        namedColors["Suva Grey : خاکستری سووا"] = Color.parseColor("#919191")
        namedColors["Nobel Grey : خاکستری نوبل"] =
            Color.parseColor("#9B9B9B")
        namedColors["Dark Gray : خاکستری تیره"] = Color.parseColor("#A5A5A5")
        namedColors["Dark Gray : خاکستری تیره"] = Color.parseColor("#AFAFAF")
        namedColors["Silver : نقره ای"] = Color.parseColor("#B9B9B9")
        namedColors["Silver : نقره ای"] = Color.parseColor("#C3C3C3")
        namedColors["Light Gray : خاکستری روشن"] = Color.parseColor("#CDCDCD")
        namedColors["Light Gray : خاکستری روشن"] = Color.parseColor("#D7D7D7")
        namedColors["Gray : طوسی"] = Color.parseColor("#E1E1E1")
        namedColors["White Smoke : دود سفید"] = Color.parseColor("#EBEBEB")
        namedColors["White Smoke : دود سفید"] = Color.parseColor("#F5F5F5")
        namedColors["White : سفید"] = Color.parseColor("#FAFAFA")
        // This overwrites #FAFAFA, so White is stored as #FFFFFF.
        namedColors["White : سفید"] = Color.parseColor("#FFFFFF")
        namedColors["Trendy Pink : صورتی"] = Color.parseColor("#8C658B")
        namedColors["Asparagus Green : سبز مارچوبه ای"] =
            Color.parseColor("#859452")
        namedColors["Bole Brown : خاک رس قهوه ای"] =
            Color.parseColor("#784A40")
        namedColors["Tolopea Violet : بنفش"] = Color.parseColor("#2F1F37")
        namedColors["Flirt Red : قرمز تند و سبک"] =
            Color.parseColor("#813454")
        namedColors["Light Wood : چوب روشن"] = Color.parseColor("#8A6667")
        namedColors["Baker's Chocolate : شکلاتی"] =
            Color.parseColor("#432E0B")
        namedColors["Green Kelp : اشنه دریایی سبز"] =
            Color.parseColor("#3F3F2A")
        namedColors["Havana Brown : هاوانا قهوه ای"] =
            Color.parseColor("#3C2F2E")
        namedColors["Gold Orange : نارنجی طلایی"] =
            Color.parseColor("#CD6D29")
        namedColors["High Ball Green : سبز مایل به زرد"] =
            Color.parseColor("#938D44")
        namedColors["Brown Bramble : تمشک قهوه ای"] =
            Color.parseColor("#48311A")
        namedColors["Dark Green : سبز تیره"] = Color.parseColor("#1D2B06")
        namedColors["Brown : قهوه ای"] = Color.parseColor("#785433")
        namedColors["Grey : خاکستری"] = Color.parseColor("#AEADB9")
        namedColors["Dark Green Copper : مسی سبز تیره"] =
            Color.parseColor("#3E615C")
        namedColors["Pink Flare : شعله صورتی"] = Color.parseColor("#CC9DB4")
        namedColors["Ship Cove Blue : آبی"] = Color.parseColor("#8990B3")
        namedColors["Sandrift Brown : قهوه ای"] = Color.parseColor("#B08F79")
        namedColors["Cloudy Brown : قهوه ای ابری"] =
            Color.parseColor("#AFA39B")
        namedColors["Rock Blue : سنگ آبی"] = Color.parseColor("#9EABBD")
        namedColors["Silk Brown : ابریشم قهوه ای"] =
            Color.parseColor("#B9A99B")
        namedColors["Lunar Green : سبز کم رنگ"] = Color.parseColor("#414139")
        namedColors["Dark Chocolate : شوکولاتی تیره"] =
            Color.parseColor("#1D1300")
        namedColors["Spectra Green : سبز مرئی"] = Color.parseColor("#2E5149")
        namedColors["Juniper Green : سبز سرو کوهی"] =
            Color.parseColor("#799796")
        namedColors["London Hue : رنگ لندن"] = Color.parseColor("#B397AB")
        namedColors["Barossa Violet : بنفش"] = Color.parseColor("#482C3F")
        namedColors["Finn Violet : بنفش"] = Color.parseColor("#6A476A")
        namedColors["Scarlet Violet : قرمز مایل به زرد بنفش"] =
            Color.parseColor("#43274C")
        namedColors["Chambray Blue : کتان  آبی"] =
            Color.parseColor("#4F607E")
        namedColors["Kashmir Blue : کشمیر آبی"] =
            Color.parseColor("#576682")
        namedColors["Willow Grove : بید مجنون"] =
            Color.parseColor("#646D5D")
        namedColors["Bitter Green : سبز تیره"] = Color.parseColor("#899372")
        namedColors["Sirocco Green : سبز گرم"] = Color.parseColor("#6C7E74")
        namedColors["Black Forest : جنگل سیاه"] = Color.parseColor("#2F3728")
    }

    // Function to find the nearest color name
    fun findNearestColor(color: Int): Pair<String, Int> {
        // The three difference variables are reassigned for every candidate inside the loop, and
        // each holds a per-channel absolute gap in the range 0..255.
        var redDifference: Int
        var greenDifference: Int
        var blueDifference: Int
        // The channels come from the low 24 bits of the packed int and alpha is discarded, so
        // 0x80FF0000 and 0xFFFF0000 get the same answer.
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // 765 is 3 * 255, the largest possible sum of channel gaps, and serves as the starting
        // best. Because the test below is strict, a candidate at exactly 765 is never taken. Mid
        // grey "Grey: خاکستری" #7D7D7D (125,125,125) is at most 130 per channel from any input,
        // 390 in all, so with this table a name is always found.
        var minDistance = 765
        // nearestColor stays 0 and nearestName stays empty only when no entry scores under 765,
        // which happens when the map is empty.
        var nearestColor = 0
        var nearestName = ""

        // Each call makes a linear pass over the whole table with no index, so the cost grows with
        // every entry added to populateColors.
        for (name in namedColors.keys) {
            // Once an exact match has driven minDistance to 0, nothing can score lower, so the
            // loop stops early instead of scanning the remaining entries.
            if (minDistance > 0) {
                // Each key comes from namedColors.keys and the map is not changed during the
                // search, so the lookup is non-null and the !! does not throw.
                redDifference = abs(red - Color.red(namedColors[name]!!))
                greenDifference = abs(green - Color.green(namedColors[name]!!))
                blueDifference = abs(blue - Color.blue(namedColors[name]!!))

                // This is the Manhattan distance in RGB. For example, query (100,150,200) against
                // Steel Blue #4682B4 (70,130,180) gives 30+20+20 = 70, and that entry becomes the
                // new best only if the best so far is above 70.
                val totalDifference = redDifference + greenDifference + blueDifference
                // The strict comparison keeps the earlier candidate on a tie. HashMap key order is
                // unrelated to insertion order, so which of two equally close entries is returned
                // depends on hash order.
                if (minDistance > totalDifference) {
                    nearestName = name
                    nearestColor = namedColors[name]!!
                    minDistance = totalDifference
                }
            } else break
        }

        // The label is returned exactly as stored, separators included, together with the stored
        // opaque color rather than the query. For #FF0001 (255,0,1), Red #FF0000 scores 1 and
        // Bright Red #FF000D scores 12, so the pair is the Red label with Red's color.
        return Pair(nearestName, nearestColor)
    }
}
