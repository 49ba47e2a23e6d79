/*
 * JUnit 5 tests that pin down how ListImplementation must behave as a java.util.List:
 * construction, insertion, search, replacement, removal, iteration, sublists, arrays, cloning and
 * Java serialization. Most tests build their list through the of helper and compare it with
 * List.of values, which relies on List equality working across different implementations. Each
 * test makes its own fresh list, so no state is shared and test order does not matter.
 */
package upo.es.qa.epd1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import org.junit.jupiter.api.Test;

class ListImplementationTest {

	/**
	 * Every fixture built here also exercises the copying constructor.
	 */
	private static ListImplementation<String> of(String... elements) {
		return new ListImplementation<>(List.of(elements));
	}

	@Test
	void createsEmptyWithCapacityOrAsCopy() {
		assertTrue(new ListImplementation<String>().isEmpty());
		assertEquals(0, new ListImplementation<String>(5).size());
		assertThrows(IllegalArgumentException.class, () -> new ListImplementation<String>(-1));
		// Adding kiwi to the source after construction proves the list copied the elements instead
		// of keeping a view of the source.
		List<String> source = new ArrayList<>(List.of("pear", "fig"));
		ListImplementation<String> list = new ListImplementation<>(source);
		source.add("kiwi");
		assertEquals(List.of("pear", "fig"), list);
	}

	@Test
	void addsAtEndAtIndexAndAll() {
		ListImplementation<String> list = new ListImplementation<>();
		assertTrue(list.add("fig"));
		// Trace: [fig] becomes [pear, fig], kiwi goes to the end, then date and lime are spliced
		// in at index 1, shifting fig and kiwi right.
		list.add(0, "pear");
		assertTrue(list.addAll(List.of("kiwi")));
		assertTrue(list.addAll(1, List.of("date", "lime")));
		assertEquals(List.of("pear", "date", "lime", "fig", "kiwi"), list);
		// Index 9 is past the size 5, so insertion there must fail.
		assertThrows(IndexOutOfBoundsException.class, () -> list.add(9, "plum"));
	}

	@Test
	void readsAndSearches() {
		ListImplementation<String> list = of("pear", "fig", "kiwi", "fig");
		assertEquals("kiwi", list.get(2));
		assertEquals(4, list.size());
		assertFalse(list.isEmpty());
		assertTrue(list.contains("fig"));
		// False because lime is absent, even though fig is present.
		assertFalse(list.containsAll(List.of("fig", "lime")));
		// fig sits at indices 1 and 3, so forward and backward searches must differ.
		assertEquals(1, list.indexOf("fig"));
		assertEquals(3, list.lastIndexOf("fig"));
		assertTrue(list.equals(List.of("pear", "fig", "kiwi", "fig")));
		assertEquals(List.of("pear", "fig", "kiwi", "fig").hashCode(), list.hashCode());
		// Index 4 equals the size, one past the last element.
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(4));
	}

	@Test
	void setReturnsTheOldElement() {
		ListImplementation<String> list = of("pear", "fig");
		assertEquals("fig", list.set(1, "kiwi"));
		assertEquals(List.of("pear", "kiwi"), list);
	}

	@Test
	void removes() {
		ListImplementation<String> list = of("pear", "fig", "kiwi", "fig", "date", "lime");
		// After one fig, then pear, then date and lime are removed, only kiwi and fig remain; plum
		// is absent, so its removal reports no change.
		assertTrue(list.remove("fig"));
		assertFalse(list.remove("plum"));
		assertEquals("pear", list.remove(0));
		assertTrue(list.removeAll(List.of("date", "lime")));
		assertEquals(List.of("kiwi", "fig"), list);
		list.clear();
		assertTrue(list.isEmpty());
	}

	@Test
	void retainsOnlyTheGivenElements() {
		ListImplementation<String> list = of("pear", "walnut", "fig", "date");
		// walnut and date are dropped, lime is ignored because the list never held it, and the
		// order pear, fig is kept.
		assertTrue(list.retainAll(List.of("fig", "pear", "lime")));
		assertEquals(List.of("pear", "fig"), list);
		assertFalse(list.retainAll(List.of("fig", "pear")));
	}

	@Test
	void iteratesAndFailsFastOnOutsideChange() {
		ListImplementation<String> list = of("pear", "fig");
		Iterator<String> iterator = list.iterator();
		assertEquals("pear", iterator.next());
		// Changing the list directly, not through the iterator, must make the iterator's next call
		// fail fast.
		list.add("kiwi");
		assertThrows(ConcurrentModificationException.class, iterator::next);
	}

	@Test
	void listIteratorStartsAtTheGivenIndex() {
		ListImplementation<String> list = of("pear", "fig", "kiwi", "date");
		// The cursor starts between fig and kiwi; next returns kiwi and moves past it, so the
		// first previous returns kiwi again, then fig.
		ListIterator<String> iterator = list.listIterator(2);
		assertEquals(2, iterator.nextIndex());
		assertEquals("kiwi", iterator.next());
		assertEquals("kiwi", iterator.previous());
		assertEquals("fig", iterator.previous());
		assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(5));
	}

	@Test
	void subListWritesThrough() {
		ListImplementation<String> list = of("pear", "fig", "kiwi");
		// Clearing the view over indices 0 and 1 must remove pear and fig from the backing list.
		list.subList(0, 2).clear();
		assertEquals(List.of("kiwi"), list);
	}

	@Test
	void turnsIntoArrays() {
		ListImplementation<String> list = of("pear", "fig", "date");
		assertArrayEquals(new Object[] { "pear", "fig", "date" }, list.toArray());
		// A zero-length String array still yields a String array holding all three elements.
		assertArrayEquals(new String[] { "pear", "fig", "date" }, list.toArray(new String[0]));
	}

	@Test
	void cloneHasItsOwnStorage() {
		ListImplementation<String> list = of("pear");
		@SuppressWarnings("unchecked")
		List<String> copy = (List<String>) list.clone();
		copy.add("fig");
		assertEquals(List.of("pear"), list);
		assertEquals(List.of("pear", "fig"), copy);
	}

	@Test
	void serializesAndDeserializes() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(of("pear", "fig"));
		}
		Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(List.of("pear", "fig"), read);
	}
}
