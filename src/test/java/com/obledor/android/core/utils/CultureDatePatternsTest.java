/*
 * Checks that dates are shown in the medium pattern of the culture matching the session's en-ZA
 * locale, or of the default culture when none matches, and that a shown date goes back to the
 * server as the start or end of its day. Each test first caches a list of cultures and reloads the
 * patterns from it. The last test checks which server strings count as empty dates.
 */
package com.obledor.android.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obledor.android.core.CoreTestApplication;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.DateAndTimePatterns;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screens show dates in the patterns of the culture the server sends, and send a chosen range
 * back as whole days in the server's format.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class CultureDatePatternsTest {

    /**
     * Runs before each test, so every lookup in the culture list is made for en-ZA.
     */
    @Before
    public void setLocale() {
        SessionInformation.getSingleton().setLanguageRegionDefinition(new LanguageRegionDefinition("en", "ZA"));
    }

    /**
     * Builds cultures that differ only in code, default flag and short and medium date patterns;
     * the language is the code's first two letters, so "pt-PT" gives "pt".
     */
    private static CultureSettings culture(String isoCode, boolean isDefault, String shortDate, String mediumDate) {
        return new CultureSettings("App", isoCode, isoCode.substring(0, 2), true, isDefault, false, ".", " ", "-n",
                false, true, "R", " ", ".", 2, false, false, " ", "-$#", "$#",
                shortDate, mediumDate, "d MMMM yyyy", "EEEE, d MMMM yyyy", " ", "HH:mm", "HH:mm:ss", "HH:mm:ss");
    }

    /**
     * What CultureSettingsCallback does once the server's cultures are cached.
     */
    private static void loadCultures(CultureSettings... cultures) {
        // The list must be cached before loadPatterns reads it, and the patterns are set
        // afterwards so DateUtils reads the reloaded singleton.
        DataCacheData.storeObject("CultureSettings", new ArrayList<>(Arrays.asList(cultures)));
        ConfigData.getDatePatterns().loadPatterns();
        ConfigData.setDatePatterns(DateAndTimePatterns.getSingleton());
    }

    @Test
    public void chosenRangeGoesBackAsWholeDaysInTheServersFormat() {
        loadCultures(culture("en-ZA", false, "dd/MM/yyyy", "dd MMM yyyy"), culture("pt-PT", true, "dd-MM-yyyy", "dd-MMM-yyyy"));

        // The time of day is dropped: 14:07 on 5 March 2024 shows as "05 Mar 2024", en-ZA's medium
        // pattern, not the default pt-PT one.
        String shown = DateUtils.getDateStringToDisplay(new DateTime(2024, 3, 5, 14, 7));

        assertEquals("05 Mar 2024", shown);
        // The start of a range becomes midnight and its end the last millisecond of that same day.
        assertEquals("2024-03-05T00:00:00.000", DateUtils.convertDisplayStartDateToServer(shown));
        assertEquals("2024-03-05T23:59:59.999", DateUtils.convertDisplayEndDateToServer(shown));
        // a date typed in the short pattern is read too
        assertEquals("2024-03-05T00:00:00.000", DateUtils.convertDisplayStartDateToServer("05/03/2024"));
    }

    @Test
    public void theDefaultCultureServesALocaleTheServerDoesNotList() {
        // Only pt-PT is listed and it is the default, so the en-ZA session falls back to its
        // yyyy.MM.dd medium pattern.
        loadCultures(culture("pt-PT", true, "dd-MM-yyyy", "yyyy.MM.dd"));

        assertEquals("2024.03.05", DateUtils.getDateStringToDisplay(new DateTime(2024, 3, 5, 9, 0)));
    }

    @Test
    public void placeholderAndUnreadableDatesCountAsEmpty() {
        loadCultures(culture("en-ZA", true, "dd/MM/yyyy", "dd MMM yyyy"));

        // Year-one dates count as empty whatever their day or time, as does a string that cannot
        // be parsed.
        assertTrue(GlobalizationDateUtils.isEmptyDate("0001-01-01T00:00:00"));
        assertTrue(GlobalizationDateUtils.isEmptyDate("0001-01-02T10:00:00"));
        assertTrue(GlobalizationDateUtils.isEmptyDate("not a date"));
        assertFalse(GlobalizationDateUtils.isEmptyDate("2024-03-05T00:00:00"));
    }
}
