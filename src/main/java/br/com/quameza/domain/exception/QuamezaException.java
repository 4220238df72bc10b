/*
 * notImplemented never returns normally. It always throws a RuntimeException whose message names
 * the method and the class, e.g. "Method save not implemented on class Foo". Because it declares a
 * return type, a caller can write it as a return expression.
 */
package br.com.quameza.domain.exception;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;

import java.util.List;

public class QuamezaException {

    public static List<ServiceInspectionFormFilledPerson> notImplemented(String method, Class clazz) {
        throw new RuntimeException("Method " + method + " not implemented on " + clazz);
    }

}
