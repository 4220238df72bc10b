/*
 * Base for repositories that keep one implementation per policy and route each call to the
 * implementation currently selected. Subclasses register implementations with
 * addPolicyConfiguration. A caller selects a policy with withPolicy, then the subclass runs its
 * work through onPolicy or onPolicyWithResult. Both of these look up the selected implementation,
 * throw if none is registered for it, execute the work, and afterwards reset the selection to the
 * default. The selection is per-instance state, so it covers only the next routed call.
 */
package br.com.quameza.domain.repository;

import br.com.quameza.domain.enums.PolicyEnum;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRepository<R> implements PolicyBase<R> {
    private Map<PolicyEnum, R> mPolicyConfigurations = new HashMap<>();
    private PolicyEnum mPolicyType;

    protected abstract void configurePolicies();

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.LOCAL_ONLY;
    }

    @Override
    public R withPolicy(PolicyEnum policyType) {
        setPolicy(policyType);
        return (R) this;
    }

    protected void onPolicy(PolicyExecuter<R> policyExecuter) {
        R policy = getPolicy();
        throwIfPolicyIsNull(policy);
        policyExecuter.execute(policy);
        // The reset runs only after execute returns normally; if execute throws, the chosen policy
        // stays selected for the following call.
        resetPolicyToDefault();
    }

    protected <T> T onPolicyWithResult(PolicyExecuterWithReturn<R> policyExecuter) {
        R policy = getPolicy();
        throwIfPolicyIsNull(policy);
        Object response = policyExecuter.execute(policy);
        resetPolicyToDefault();
        // Unchecked cast to the caller's expected type; a mismatch surfaces as a
        // ClassCastException at the call site.
        return (T) response;
    }

    protected void addPolicyConfiguration(PolicyEnum policyType, R policy) {
        mPolicyConfigurations.put(policyType, policy);
    }

    private R getPolicy() {
        R policy = mPolicyConfigurations.get(getPolicyType());
        throwIfPolicyIsNull(policy);
        return policy;
    }

    protected void resetPolicyToDefault() {
        setPolicy(policyType());
    }

    private PolicyEnum getPolicyType() {
        // Falls back to policyType(), which is LOCAL_ONLY unless a subclass overrides it, when no
        // policy was chosen.
        return mPolicyType != null ? mPolicyType : policyType();
    }

    private void setPolicy(PolicyEnum policyType) {
        mPolicyType = policyType;
    }

    private void throwIfPolicyIsNull(R policy) {
        if (policy == null)
            throw new RuntimeException(getClass() + " has no configuration for " + getPolicyType() + " policy type");
    }

}
