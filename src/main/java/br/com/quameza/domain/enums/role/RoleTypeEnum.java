/*
 * Job roles, each mapped to a distinct integer code that runs from 1 to 35 in declaration order
 * and is returned by getValue. Turning a stored code back into a role means scanning values() for
 * the matching getValue.
 */
package br.com.quameza.domain.enums.role;

public enum RoleTypeEnum {
    ENGINNER(1),
    MAIN_MANAGER(2),
    ARCHITECT(3),
    SUPPLY_MANAGER(4),
    MASON(5),
    CARPENTER(6),
    MAIN_CARPENTER(7),
    REBAR_SUPERVISOR(8),
    REBAR_OPERATOR(9),
    BLACKSMITH(10),
    ENGINNER_INTER(11),
    PRACTICAL_WORKER(12),
    OPERARY(13),
    BETON_MIXER(14),
    DRY_WALL_INSTALER(15),
    PAINTOR(16),
    SECURITY_TECHNICIAN(17),
    SUPERVISOR(18),
    OPERATOR_H88(19),
    ELECTRICAL_SUPERVISOR(20),
    ELECTRICIAN(21),
    CONTRACTOR(22),
    PLANNING_TECHNICIAN(23),
    MACHINE_OPERATOR(24),
    SECURITY(25),
    PRACTICAL_CARPENTER(26),
    PRACTICAL_REBAR(27),
    EXECUTIVE_DIRECTOR(28),
    PROJECT_COORDINATOR(29),
    OPERATOR(30),
    CONTRACT_MANAGER(31),
    CRANE_OPERATOR(32),
    SUPPLY_WORKER(33),
    WELDER(34),
    PLUMBER(35);

    private final int mValue;

    /**
     * The parameter is the role's integer code, stored unchanged; it does not depend on
     * declaration order.
     */
    RoleTypeEnum(int status) {
        mValue = status;
    }

    public int getValue() {
        return mValue;
    }
}
