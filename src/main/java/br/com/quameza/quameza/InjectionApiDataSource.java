/*
 * Subclasses InjectionApiDataSourceMain and adds no members, so it offers only the inherited
 * behaviour.
 */
package br.com.quameza.quameza;

import br.com.quameza.quameza.injections.InjectionApiDataSourceMain;

public class InjectionApiDataSource extends InjectionApiDataSourceMain {
}
