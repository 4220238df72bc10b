/*
 * Feeds a RecyclerView with contact rows built from ContactPersonDto values, inflating one
 * data-bound item layout per holder. The list is held by reference: replaceData swaps it and
 * redraws everything, while updatePosition writes into it in place. Binding a row hands the person
 * to the item binding and calls the item view's openDialog with the contract view and that person.
 */
package br.com.quameza.quameza.contactsinformation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;
import br.com.quameza.quameza.databinding.ContactsInformationRecycleItemBinding;

import java.util.List;

public class ContactsInformationAdapter extends RecyclerView.Adapter<ContactsInformationAdapter.ItemViewHolder> {

    private List<ContactPersonDto> mContactPersonList;
    private ContactsInformationContract.View mView;
    /**
     * Holds the holder most recently bound; configureClickListeners reads it, so it must be
     * assigned before that call, as onBindViewHolder does.
     */
    private ItemViewHolder mViewHolder;

    public ContactsInformationAdapter(List<ContactPersonDto> itens, ContactsInformationContract.View view) {
        this.mContactPersonList = itens;
        this.mView = view;
    }

    /**
     * Rebinds every row through notifyDataSetChanged, with no per-item diff.
     */
    public void replaceData(List<ContactPersonDto> itens) {
        setList(itens);
        notifyDataSetChanged();
    }

    private void setList(List<ContactPersonDto> itens) {
        this.mContactPersonList = itens;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ContactsInformationRecycleItemBinding contactsInformationRecycleItemBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.contacts_information_recycle_item,
                parent, false);
        return new ItemViewHolder(contactsInformationRecycleItemBinding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        mViewHolder = holder;
        ContactPersonDto person = mContactPersonList.get(position);

        configureClickListeners(person, position);
        mViewHolder.mContactsInformationRecycleItemBinding.contactsInformationRecyclerItem.setContactsInformation(person);

        // Applies the new binding variable now rather than on the next frame, so a recycled row
        // does not keep showing the previous person's values until then.
        mViewHolder.mContactsInformationRecycleItemBinding.executePendingBindings();
    }

    private void configureClickListeners(ContactPersonDto person, int position) {
        mViewHolder.mContactsInformationRecycleItemBinding.contactsInformationRecyclerItem
                .openDialog(mView, person);
    }

    @Override
    public int getItemCount() {
        return mContactPersonList.size();
    }


    /**
     * Overwrites the entry without notifying the adapter, so the row redraws only when it is next
     * bound. The list must support set and position must lie within 0..size-1.
     */
    void updatePosition(int position, ContactPersonDto person) {
        mContactPersonList.set(position, person);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ContactsInformationRecycleItemBinding mContactsInformationRecycleItemBinding;

        public ItemViewHolder(ContactsInformationRecycleItemBinding contactsInformationRecycleItemBinding) {
            super(contactsInformationRecycleItemBinding.getRoot());
            mContactsInformationRecycleItemBinding = contactsInformationRecycleItemBinding;
        }
    }
}
