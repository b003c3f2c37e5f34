/*
 * Renders Property items as a caption and value pair with an optional note row above them.
 * getItemViewType returns each item's type, but every type inflates the same layout; the type only
 * changes text gravity during binding. Binding sets colours, shows or hides each text and its
 * divider depending on whether the text is blank, and animates the value view. lastPosition
 * carries state between bind calls: the animation runs only when the bound position exceeds the
 * previously bound one.
 */
package com.app.tlbx.legacy_features.loancalculation;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.model.Property;
import com.app.tlbx.legacy_features.util.StringUtil2;

import java.util.List;

public class PropertyAdapter extends GeneralListAdapter<Property, PropertyAdapter.ViewHolder> {
    /**
     * Starts at -1 so the first bind, at position 0, animates.
     */
    int lastPosition = -1;

    public PropertyAdapter(Context context, List<Property> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Distinct types get separate recycling pools even though all share one layout, e.g. type
        // 2 rows centre their caption and value.
        return Data.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyAdapter.ViewHolder holder, final int position) {
        Property item = Data.get(position);
        // A non-zero item.position is applied directly as the background colour and item.rank as
        // the text colour; zero uses a transparent background and colorTextTitle text from
        // resources.
        if (item.position != 0) {
            holder.itemView.setBackgroundColor(item.position);
            holder.row.setTextColor(item.rank);
            holder.caption.setTextColor(item.rank);
            holder.value.setTextColor(item.rank);
        } else {
            holder.itemView.setBackgroundColor(this.getContext().getResources().getColor(R.color.transparent));
            holder.row.setTextColor(this.getContext().getResources().getColor(R.color.colorTextTitle));
            holder.caption.setTextColor(this.getContext().getResources().getColor(R.color.colorTextTitle));
            holder.value.setTextColor(this.getContext().getResources().getColor(R.color.colorTextTitle));
        }

        // A non-blank note shows the row and its divider with the note text.
        if (holder.row != null && StringUtil2.isNotBlank(item.note)) {
            holder.row.setVisibility(View.VISIBLE);
            holder.rowdivider.setVisibility(View.VISIBLE);
            holder.row.setText(item.note);
        } else if (holder.row != null && StringUtil2.isNotBlank(item.note) && item.note.length() > 0) {
            holder.row.setVisibility(View.INVISIBLE);
            holder.rowdivider.setVisibility(View.INVISIBLE);
        } else {
            // A blank note uses GONE, so the row and its divider take no space in the layout.
            holder.row.setVisibility(View.GONE);
            holder.rowdivider.setVisibility(View.GONE);
        }

        // A non-blank title shows the caption, centred for type 2 and right-aligned for any other
        // type.
        if (StringUtil2.isNotBlank(item.title)) {
            holder.caption.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.caption.setText(item.title);
            holder.caption.setGravity((item.type == 2) ? Gravity.CENTER : Gravity.RIGHT);
        } else {
            // The text is cleared as well so a recycled holder does not keep an earlier item's
            // title.
            holder.caption.setText("");
            holder.caption.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        if (holder.value != null && StringUtil2.isNotBlank(item.value)) {
            holder.value.setVisibility(View.VISIBLE);
            holder.value.setText(item.value);
            // Mirrors the caption's rule but aligns left for types other than 2, so caption and
            // value sit at opposite ends of the row.
            holder.value.setGravity((item.type == 2) ? Gravity.CENTER : Gravity.LEFT);
        } else {
            holder.value.setText("");
            holder.value.setVisibility(View.GONE);
        }

        // Binding 0, 1, 2 animates each; scrolling back to 1 stores 1 without animating, then
        // binding 2 again animates again.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.grow_from_top);
            holder.value.startAnimation(animation);
        }
        lastPosition = position;
    }

    @NonNull
    @Override
    public PropertyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every type inflates this layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_property_forms_edit, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView caption;
        public TextView value;
        public TextView row;
        public View divider;
        public View rowdivider;

        public ViewHolder(View view) {
            super(view);
            caption = view.findViewById(R.id.caption);
            value = view.findViewById(R.id.value);
            row = view.findViewById(R.id.row);
            // The field divider holds the view with id captiondivider, which the caption's
            // visibility rule shows and hides.
            divider = view.findViewById(R.id.captiondivider);
            rowdivider = view.findViewById(R.id.rowdivider);
        }


    }
}
