/*
 * Callback for a tapped breadcrumb; it receives the view, the whole trail, a context, the index
 * and a current-path flag.
 */
package br.com.quameza.quameza.accompaniment.plannings;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface OnBreadcrumbClickListener {
    void onBreadcrumbClick(View view, List<BreadcrumbDto> breadcrumbDtoList, Context context, int position, boolean currentPath);
}
