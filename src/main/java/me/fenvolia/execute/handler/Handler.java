/*
 * Lets Exec hand its plugin instance to each component it adds.
 */
package me.fenvolia.execute.handler;

import me.fenvolia.execute.Exec;

public interface Handler {

    void handle(Exec exec);

}
