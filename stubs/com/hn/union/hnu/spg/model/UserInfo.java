/*
 * Stand-in of the union SDK's sign-in service (it can't be had here): the signed-in user. The
 * project reads none of its details, so it holds none.
 */
package com.hn.union.hnu.spg.model;

public class UserInfo {
}
