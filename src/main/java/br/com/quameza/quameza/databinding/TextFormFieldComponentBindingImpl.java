/*
 * Renders a TextFormFieldDto into a text input: the DTO's name becomes the hint, its input type
 * goes to the edit text, and its character limit drives the max length and the counter.
 * setTextFormFieldDto stores the DTO, sets bit 0x1 and schedules a rebind; executeBindings takes
 * and clears the bits under lock and reapplies every attribute when 0x1 or the invalidate-all bit
 * 0x2 is set. A null DTO yields a null hint, input type 0 and limit 0, which turns the counter
 * off.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.quameza.quameza.components.dynamicform.textformfield.domain.dtos.TextFormFieldDto;

public class TextFormFieldComponentBindingImpl extends TextFormFieldComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id-only views, so every slot in bindings comes from the views'
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView2;

  public TextFormFieldComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root constraint layout (0), input layout (1) and edit text (2).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextFormFieldComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputLayout) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.textFormFieldInputLayout.setTag(null);
    setRootTag(root);
    // Forces the initial pass, so a field with no DTO still gets the default length cap.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; it lies inside the 0x3 mask tested by executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 156 is the only variable id this layout accepts.
    if (156 == variableId) {
      setTextFormFieldDto((TextFormFieldDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextFormFieldDto(@Nullable TextFormFieldDto TextFormFieldDto) {
    this.mTextFormFieldDto = TextFormFieldDto;
    synchronized(this) {
      // Bit 0x1 marks the DTO as changed so the next pass rereads all its values.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textFormFieldDtoName = null;
    br.com.quameza.quameza.components.dynamicform.textformfield.domain.dtos.TextFormFieldDto textFormFieldDto = mTextFormFieldDto;
    // These defaults stand when the DTO is null; limit 0 makes the greater-than-zero test false.
    boolean textFormFieldDtoCharacterLimitGtZero = false;
    int textFormFieldDtoInputType = 0;
    int textFormFieldDtoCharacterLimit = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (textFormFieldDto != null) {
          // read textFormFieldDto.name
          textFormFieldDtoName = textFormFieldDto.getName();
          // read textFormFieldDto.inputType
          textFormFieldDtoInputType = textFormFieldDto.getInputType();
          // read textFormFieldDto.characterLimit
          textFormFieldDtoCharacterLimit = textFormFieldDto.getCharacterLimit();
        }


        // read textFormFieldDto.characterLimit > 0
        textFormFieldDtoCharacterLimitGtZero = (textFormFieldDtoCharacterLimit) > (0);
      // Records which branch the limit test took in the local copy only (0x8 true, 0x4 false);
      // mDirtyFlags is untouched.
      if((dirtyFlags & 0x3L) != 0) {
        if(textFormFieldDtoCharacterLimitGtZero) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Input type is applied only when the build SDK int is at least 3.
      if (getBuildSdkInt() >= 3) {
        this.mboundView2.setInputType(textFormFieldDtoInputType);
      }
      // A positive limit caps the length at itself, otherwise the cap falls back to 100000; limit
      // 50 gives a cap of 50 with the counter on, limit 0 gives 100000 with it off.
      TextViewBindingAdapter.setMaxLength(this.mboundView2, textFormFieldDtoCharacterLimitGtZero ? textFormFieldDtoCharacterLimit : 100000);
      this.textFormFieldInputLayout.setHint(textFormFieldDtoName);
      this.textFormFieldInputLayout.setCounterEnabled(textFormFieldDtoCharacterLimitGtZero);
      // The counter maximum is set even when the counter is off, e.g. to 0 for a null DTO.
      this.textFormFieldInputLayout.setCounterMaxLength(textFormFieldDtoCharacterLimit);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textFormFieldDto
      flag 1 (0x2L): null
      flag 2 (0x4L): textFormFieldDto.characterLimit > 0 is false
      flag 3 (0x8L): textFormFieldDto.characterLimit > 0 is true
    flag mapping end*/
}
