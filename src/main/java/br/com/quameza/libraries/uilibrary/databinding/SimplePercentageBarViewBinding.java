/*
 * Defines the abstract binding for the simple_percentage_bar_view layout. It exposes three
 * LinearLayouts as public fields and holds two float @Bindable variables whose setters a subclass
 * implements. Its static inflate and bind helpers route through DataBindingUtil with that layout
 * id and cast the result to this type.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;

/**
 * The constructor is protected, so instances come from the inflate or bind helpers, which return
 * the subclass for this layout.
 */
public abstract class SimplePercentageBarViewBinding extends ViewDataBinding {

    /**
     * The subclass passes these views in from the mapped layout; this class only stores them.
     */
    public final LinearLayout simplePercentageBarViewExecutedLinearLayout;
    public final LinearLayout simplePercentageBarViewSelectedLinearLayout;
    public final LinearLayout teste;

    
    /**
     * A primitive float, so unlike a boxed variable it cannot be null and reads 0 until a setter
     * runs.
     */
    @Bindable
    protected float mExecutedPercentValue;
    
    
    @Bindable
    protected float mSelectedPercentValue;
    


    //Class Constructor
    protected SimplePercentageBarViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , LinearLayout simplePercentageBarViewExecutedLinearLayout
                                  , LinearLayout simplePercentageBarViewSelectedLinearLayout
                                  , LinearLayout teste
                                  ) {
        super(bindingComponent, root, localFieldCount);
          this.simplePercentageBarViewExecutedLinearLayout = simplePercentageBarViewExecutedLinearLayout;
          this.simplePercentageBarViewSelectedLinearLayout = simplePercentageBarViewSelectedLinearLayout;
          this.teste = teste;
    }

    //Getters and Setters
    
    public float getExecutedPercentValue() {
        // Returns the last stored value, which may be newer than what the views show until the
        // pending rebind runs.
        return mExecutedPercentValue;
    }

    public abstract void setExecutedPercentValue(float ExecutedPercentValue);
    
    
    public float getSelectedPercentValue() {
        return mSelectedPercentValue;
    }

    public abstract void setSelectedPercentValue(float SelectedPercentValue);
    

   @NonNull
   public static SimplePercentageBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Uses the default DataBindingComponent, which is null unless one was set with
       // DataBindingUtil.setDefaultComponent.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   public static SimplePercentageBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (SimplePercentageBarViewBinding)DataBindingUtil
            .<SimplePercentageBarViewBinding>inflate(inflater, R.layout.simple_percentage_bar_view, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static SimplePercentageBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   public static SimplePercentageBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a hierarchy.
        return (SimplePercentageBarViewBinding)DataBindingUtil
            .<SimplePercentageBarViewBinding>inflate(inflater, R.layout.simple_percentage_bar_view, null, false, bindingComponent);
   }

   public static SimplePercentageBarViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
   }
   public static SimplePercentageBarViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the lookup choose this layout's binding class for the given view.
        return (SimplePercentageBarViewBinding)bind(bindingComponent, view, R.layout.simple_percentage_bar_view);
   }
}
