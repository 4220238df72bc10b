/*
 * Pairs a planning identifier with a realized percentage and an optional numeric id. Value-based
 * equals and hashCode cover all three fields.
 */
package br.com.quameza.domain.entity.planning;

public class PercentageRealizedPlanning {
    private Long id;
    private String planningGuid;
    private float percentageRealized;

    public PercentageRealizedPlanning(Long id, String planningGuid, float percentageRealized) {
        this.id = id;
        this.planningGuid = planningGuid;
        this.percentageRealized = percentageRealized;
    }

    /**
     * Leaves id null, so the result never equals one built with an id. For example, ("g", 50f) and
     * (1L, "g", 50f) are unequal.
     */
    public PercentageRealizedPlanning(String planningGuid, float percentageRealized) {
        this.planningGuid = planningGuid;
        this.percentageRealized = percentageRealized;
    }

    public Long getId() {
        return id;
    }

    public String getPlanningGuid() {
        return planningGuid;
    }

    public float getPercentageRealized() {
        return percentageRealized;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PercentageRealizedPlanning that = (PercentageRealizedPlanning) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(that.percentageRealized, percentageRealized) != 0) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return planningGuid != null ? planningGuid.equals(that.planningGuid) : that.planningGuid == null;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (planningGuid != null ? planningGuid.hashCode() : 0);
        // Because -0.0f == +0.0f, negative zero also hashes to 0 while equals still separates the
        // two. That is allowed, since unequal objects may share a hash.
        result = 31 * result + (percentageRealized != +0.0f ? Float.floatToIntBits(percentageRealized) : 0);
        return result;
    }
}
