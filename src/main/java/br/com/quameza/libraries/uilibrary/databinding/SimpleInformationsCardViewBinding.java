/*
 * Defines the abstract binding for the simple_informations_card_view layout. It exposes three
 * bound views as public fields and holds six @Bindable variables whose setters a subclass
 * implements. Its static inflate and bind helpers all go through DataBindingUtil with that layout
 * id and cast the result to this type. Callers read views and variables here and write variables
 * through the abstract setters, which in SimpleInformationsCardViewBindingImpl set dirty bits and
 * request a rebind.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.simpleinformationscardview.SimpleInformationsCardView;

/**
 * The constructor is protected, so callers obtain instances from the inflate or bind helpers
 * below.
 */
public abstract class SimpleInformationsCardViewBinding extends ViewDataBinding {

    /**
     * Views reachable by field. Both value texts receive bound text and color; the second info
     * container is only stored, and no binding writes to it.
     */
    public final TextView simpleInformationsCardViewFirstValueTextView;
    public final LinearLayout simpleInformationsCardViewSecondInfoContainerLinearLayout;
    public final TextView simpleInformationsCardViewSecondValueTextView;

    /**
     * Stored for the layout's handler variable. The Impl setter for it neither sets a dirty bit
     * nor requests a rebind.
     */
    @Bindable
    protected SimpleInformationsCardView mHandler;
    
    
    @Bindable
    protected String mFirstTitle;
    
    
    @Bindable
    protected String mFirstValue;
    
    
    @Bindable
    protected String mSecondTitle;
    
    
    @Bindable
    protected String mSecondValue;
    
    
    /**
     * Boxed so that null means no color. The Impl then uses the gray color resource for all four
     * texts.
     */
    @Bindable
    protected Integer mInformationsColor;
    


    //Class Constructor
    protected SimpleInformationsCardViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , TextView simpleInformationsCardViewFirstValueTextView
                                  , LinearLayout simpleInformationsCardViewSecondInfoContainerLinearLayout
                                  , TextView simpleInformationsCardViewSecondValueTextView
                                  ) {
        // localFieldCount is the number of observable fields the subclass tracks; the Impl passes
        // 0.
        super(bindingComponent, root, localFieldCount);
          this.simpleInformationsCardViewFirstValueTextView = simpleInformationsCardViewFirstValueTextView;
          this.simpleInformationsCardViewSecondInfoContainerLinearLayout = simpleInformationsCardViewSecondInfoContainerLinearLayout;
          this.simpleInformationsCardViewSecondValueTextView = simpleInformationsCardViewSecondValueTextView;
    }

    //Getters and Setters
    public SimpleInformationsCardView getHandler() {
        return mHandler;
    }

    public abstract void setHandler(SimpleInformationsCardView Handler);
    
    
    /**
     * Getters return the last stored value, which may be newer than what the views show until the
     * pending rebind runs.
     */
    public String getFirstTitle() {
        return mFirstTitle;
    }

    public abstract void setFirstTitle(String FirstTitle);
    
    
    public String getFirstValue() {
        return mFirstValue;
    }

    public abstract void setFirstValue(String FirstValue);
    
    
    public String getSecondTitle() {
        return mSecondTitle;
    }

    public abstract void setSecondTitle(String SecondTitle);
    
    
    public String getSecondValue() {
        return mSecondValue;
    }

    public abstract void setSecondValue(String SecondValue);
    
    
    public Integer getInformationsColor() {
        return mInformationsColor;
    }

    public abstract void setInformationsColor(Integer InformationsColor);
    

   /**
    * With attachToRoot true the inflated view is added to root; with false, root only supplies
    * layout parameters.
    */
   @NonNull
   public static SimpleInformationsCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Uses the default DataBindingComponent, which is null unless one was set with
       // DataBindingUtil.setDefaultComponent.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   public static SimpleInformationsCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SimpleInformationsCardViewBinding)DataBindingUtil
            .<SimpleInformationsCardViewBinding>inflate(inflater, R.layout.simple_informations_card_view, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static SimpleInformationsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   public static SimpleInformationsCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return (SimpleInformationsCardViewBinding)DataBindingUtil
            .<SimpleInformationsCardViewBinding>inflate(inflater, R.layout.simple_informations_card_view, null, false, bindingComponent);
   }

   /**
    * Wraps a view already inflated from this layout instead of inflating a new one.
    */
   public static SimpleInformationsCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
   }
   public static SimpleInformationsCardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the lookup choose this layout's binding class for the given view.
        return (SimpleInformationsCardViewBinding)bind(bindingComponent, view, R.layout.simple_informations_card_view);
   }
}
