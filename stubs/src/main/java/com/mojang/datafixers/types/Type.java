// Stand-in for DataFixerUpper; no part of the mods.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
