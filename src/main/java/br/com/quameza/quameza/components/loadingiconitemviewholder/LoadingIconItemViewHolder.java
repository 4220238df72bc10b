/*
 * Holds the footer row of a recycler list, which shows or hides a loading progress bar through its
 * data binding.
 */
package br.com.quameza.quameza.components.loadingiconitemviewholder;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.databinding.FooterLoaderItemViewHolderBinding;

public class LoadingIconItemViewHolder extends RecyclerView.ViewHolder {

    private FooterLoaderItemViewHolderBinding mFooterLoaderItemViewHolderBinding;

    public LoadingIconItemViewHolder(FooterLoaderItemViewHolderBinding footerLoaderItemViewHolderBinding) {
        super(footerLoaderItemViewHolderBinding.getRoot());
        mFooterLoaderItemViewHolderBinding = footerLoaderItemViewHolderBinding;
    }

    public void showProgressBar() {
        mFooterLoaderItemViewHolderBinding.progressBar.show();
        // executePendingBindings applies pending binding changes at once instead of on the next
        // frame, so the row is current within this bind pass.
        mFooterLoaderItemViewHolderBinding.executePendingBindings();
    }

    public void hideProgressBar() {
        mFooterLoaderItemViewHolderBinding.progressBar.hide();
    }
}
