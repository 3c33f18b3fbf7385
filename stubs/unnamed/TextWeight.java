/*
 * Adapter for androidx.compose.ui.text.font.FontWeight (ui-text 1.7.6) under the name TextWeight
 * (ContentLambda): HEADING = SemiBold, BUTTON = Medium.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface TextWeight {
    TextWeight HEADING = new ValueRef(FontWeight.Companion.getSemiBold());
    TextWeight BUTTON = new ValueRef(FontWeight.Companion.getMedium());
}
