package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The list decoration that BaseAdapterStub.getItemDecoration names. */
typealias Item = RecyclerView.ItemDecoration
