/*
 * The list of LanguageModel_new objects is shared with the caller and changed in place. Each row
 * reads its item's selected flag when bound, and a tap rewrites the flag on every item before
 * calling the listener. The adapter calls no notify method itself, so the visible mark moves only
 * when the listener refreshes the list.
 */
package app.digital.compass.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digital.compass.navigation.databinding.LanguageItemNewBinding;
import app.digital.compass.navigation.models.LanguageModel_new;

import java.util.List;

/**
 * The language rows: flag, name, and a mark on the selected row. A tap selects its row alone and
 * tells the listener, which rebinds the list.
 */
public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.ViewHolder> {
    private final List<LanguageModel_new> list;
    private final Context context;
    private final OnClickItemListener listener;

    public LanguageAdapter_new(List<LanguageModel_new> list, Context context, OnClickItemListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LanguageItemNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageModel_new language = list.get(position);
        holder.binding.flagImg.setImageResource(language.flag);
        holder.binding.lanTxt.setText(language.lan_name);
        // INVISIBLE rather than GONE keeps the mark's space, so the row text does not shift when
        // the selection moves.
        holder.binding.lanSelect.setVisibility(language.selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.getRoot().setOnClickListener(v -> {
            for (LanguageModel_new item : list) {
                // Items are compared by identity, so exactly the tapped object becomes selected
                // even if two entries share a name. The click listener is set again on each bind,
                // so a recycled row acts only on its current item.
                item.selected = item == language;
            }
            listener.onClickItem(language);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageModel);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LanguageItemNewBinding binding;

        ViewHolder(LanguageItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
