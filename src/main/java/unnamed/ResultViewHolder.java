/*
 * Looks up the child views of one result row once, at construction, so binding code can reuse them
 * without searching the view tree again. Any view the layout lacks leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.boty.R;

public final class ResultViewHolder {
    public final ImageView editQuery;

    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final TextView title;
    public final TextView subtitle;
    public ResultViewHolder(View view) {
        // text1, text2, icon1 and icon2 are platform ids; only editQuery uses an app resource id.
        this.title = (TextView) view.findViewById(android.R.id.text1);
        this.subtitle = (TextView) view.findViewById(android.R.id.text2);
        this.icon = (ImageView) view.findViewById(android.R.id.icon1);
        this.secondaryIcon = (ImageView) view.findViewById(android.R.id.icon2);
        this.editQuery = (ImageView) view.findViewById(R.id.edit_query);
    }
}
