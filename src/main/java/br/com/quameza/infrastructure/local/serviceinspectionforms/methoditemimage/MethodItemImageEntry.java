/*
 * Plain row holder whose three public fields MethodItemImageEntry_Table reads and writes.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.methoditemimage;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MethodItemImageEntry extends BaseModel {

    public String guid;

    public String methodItemGuid;

    public String imageUrl;
}
