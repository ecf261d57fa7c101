/*
 * Declares one generic hook that maps a d2.b_2 request and a g_2 context to a c_2 of d2.d_2.
 */
package net.jalvovia;

import flow.c_2;

import graphql.g_2;
import graphql.k_2;

public interface RequestInterceptor {
    <D extends k_2.b_2> c_2<d2.d_2<D>> intercept(d2.b_2<D> request, g_2 coroutineContext);
}
