package viewholder

import android.view.View

/**
 * Holds the root view of a title bar.
 */
class TitleBarViewHolder(val itemView: View)
