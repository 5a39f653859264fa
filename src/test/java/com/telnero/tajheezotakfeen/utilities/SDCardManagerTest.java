/*
 * Checks that SDCardManager.getBookPath turns a book's download URL, read from the app's database,
 * into its local PDF path under Constants.BOOK_DATA_PATH.
 */
package com.telnero.tajheezotakfeen.utilities;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telnero.tajheezotakfeen.database.SQLServerHelper;
import com.telnero.tajheezotakfeen.interfaces.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SDCardManagerTest {

    /** As Book_Page joins them: the download URL of the bundled book 101 in English names the file. */
    @Test
    public void bookPathIsTheBookNameWithoutSpacesPlusLanguageInThePdfFolder() {
        Context context = RuntimeEnvironment.getApplication();
        Utils.saveLanguage(context, "en");
        // The URL comes from the database through SQLServerHelper, as the app reads it.
        String url = SQLServerHelper.getInstance(context).getUrlBookDownload(101, "en");

        // Worked through: "Ghusl of the Deceased" without spaces is GhusloftheDeceased; adding
        // "en" and ".pdf" gives GhusloftheDeceaseden.pdf.
        assertEquals(Constants.BOOK_DATA_PATH + "/GhusloftheDeceaseden.pdf", SDCardManager.getBookPath(url, context));
    }
}
