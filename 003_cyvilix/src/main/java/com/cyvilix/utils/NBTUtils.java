/*
 * Tests whether entity NBT contains everything required while ignoring extra data: compoundEquals
 * walks the required keys and recurses into compounds, and listEquals matches list elements in any
 * order. The two call each other for nested compounds and lists.
 */
package com.cyvilix.utils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

public class NBTUtils {
	/**
	 * An empty required compound returns true. Plain values use Tag equality, so the tag type
	 * matters: a byte 5 does not match an int 5.
	 */
	public static boolean compoundEquals(CompoundTag requiredNbt, CompoundTag entityNbt) {
		for (String key : requiredNbt.getAllKeys()) {
			Tag requiredTag = requiredNbt.get(key);
			// A compound is compared recursively, so nested extra keys are also ignored.
			if (requiredTag.getId() == Tag.TAG_COMPOUND) {
				if (!entityNbt.contains(key, Tag.TAG_COMPOUND)) {
					return false;
				}

				CompoundTag entityCompound = entityNbt.getCompound(key);
				if (!compoundEquals((CompoundTag)requiredTag, entityCompound)) {
					return false;
				}
			} else {
				// A list is compared with listEquals rather than strict equality.
				if (requiredTag.getId() == Tag.TAG_LIST) {
					if (!entityNbt.contains(key, Tag.TAG_LIST)) {
						return false;
					}

					byte listType = ((ListTag)requiredTag).getElementType();
					// If the entity list's element type differs, getList gives an empty list, so a
					// non-empty requirement then fails the size check in listEquals.
					ListTag entityList = entityNbt.getList(key, listType);
					if (!listEquals((ListTag)requiredTag, entityList)) {
						return false;
					}
					continue;
				}

				if (!requiredTag.equals(entityNbt.get(key))) {
					return false;
				}
			}
		}

		return true;
	}

	// Every required element must match some element of the entity list, in any order
	private static boolean listEquals(ListTag requiredList, ListTag entityList) {
		// Matched entity elements are not used up: required [1,1] against entity [1,2] passes,
		// while required [1,2,3] against a two-element list fails here.
		if (entityList.size() < requiredList.size()) {
			return false;
		}

		for(int i = 0; i < requiredList.size(); i++) {
			Tag requiredTag = requiredList.get(i);
			boolean found = false;

			for(int j = 0; j < entityList.size() && !found; j++) {
				Tag entityTag = entityList.get(j);

				if (requiredTag.getId() == Tag.TAG_COMPOUND && entityTag.getId() == Tag.TAG_COMPOUND) {
					if (compoundEquals((CompoundTag)requiredTag, (CompoundTag)entityTag)) {
						found = true;
					}
				} else if (requiredTag.getId() == Tag.TAG_LIST && entityTag.getId() == Tag.TAG_LIST) {
					if (listEquals((ListTag)requiredTag, (ListTag)entityTag)) {
						found = true;
					}
				} else if (requiredTag.equals(entityTag)) {
					found = true;
				}
			}

			if (!found) {
				return false;
			}
		}

		return true;
	}
}
