/*
 * Fills a ListImplementation with four strings, "fig" twice, then prints its size, a backward
 * search, a removal, a replacement and its array form.
 */
import java.util.Arrays;
import java.util.List;

import upo.es.qa.epd1.ListImplementation;

/** Uses ListImplementation as a caller of the library would. */
public class ListExample {

	public static void main(String[] args) {
		ListImplementation<String> fruit = new ListImplementation<>();
		fruit.addAll(List.of("pear", "fig", "kiwi", "fig"));
		System.out.println("size: " + fruit.size());
		System.out.println("lastIndexOf fig: " + fruit.lastIndexOf("fig"));
		// A String argument selects remove(Object), so this prints a boolean, not a removed
		// element.
		System.out.println("remove fig: " + fruit.remove("fig"));
		System.out.println("set 0 to date, was: " + fruit.set(0, "date"));
		System.out.println("elements: " + Arrays.toString(fruit.toArray()));
	}
}
