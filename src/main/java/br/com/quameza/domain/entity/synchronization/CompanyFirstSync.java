/*
 * Marks, for one company guid and one class-name string, whether a first synchronization is
 * active. All values are fixed at construction.
 */
package br.com.quameza.domain.entity.synchronization;

public class CompanyFirstSync {
    private final String companyGuid;
    private final String objectableClass;
    private final boolean isActive;

    /**
     * Unboxes isActive into a primitive field, so passing null throws a NullPointerException here.
     */
    public CompanyFirstSync(String companyGuid, String objectableClass, Boolean isActive) {
        this.companyGuid = companyGuid;
        this.objectableClass = objectableClass;
        this.isActive = isActive;
    }

    public String getCompanyGuid() {
        return companyGuid;
    }

    public String getObjectableClass() {
        return objectableClass;
    }

    public boolean getIsActive() {
        return isActive;
    }
}
