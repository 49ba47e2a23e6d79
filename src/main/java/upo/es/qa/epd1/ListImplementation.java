/*
 * A general-purpose List that forwards each List operation to a private ArrayList. Results,
 * exceptions and iterator behaviour are therefore those of ArrayList. Cloning gives the copy its
 * own backing list, so later adds or removes on one do not affect the other.
 */
package upo.es.qa.epd1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ListImplementation<E> implements List<E>, Serializable, Cloneable {

	private static final long serialVersionUID = 8174885904921750211L;

	/**
	 * Backing store for all operations; every constructor creates it as an ArrayList, which clone
	 * relies on.
	 */
	private List<E> internalArrayList;


    /**Constructs an empty list with an initial capacity of twenty.*/
	public ListImplementation(){

		// Capacity only pre-sizes storage; the list still starts with size zero and grows past
		// twenty as needed.
		internalArrayList = new ArrayList<>(20);

	}

	/**Constructs an empty list with the specified initial capacity.*/
	public ListImplementation(int initialCapacity) {
		internalArrayList = new ArrayList<>(initialCapacity);
	}

	/**Constructs a list containing the elements of the specified collection,
	 * in the order they are returned by the collection's iterator.*/
	public ListImplementation(Collection<E> collection) {
		// Copies the elements into a new ArrayList, so later changes to the given collection are
		// not seen here.
		internalArrayList = new ArrayList<>(collection);
	}

	@Override
	public boolean add(E e) {
		return internalArrayList.add(e);
	}

	@Override
	public void add(int index, E element) {
		// The index may equal size() to append; anything outside 0..size() makes ArrayList throw
		// IndexOutOfBoundsException.
		internalArrayList.add(index, element);

	}

	@Override
	public boolean addAll(Collection<? extends E> c) {
		return internalArrayList.addAll(c);
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> c) {
		return internalArrayList.addAll(index, c);
	}

	@Override
	public void clear() {
		internalArrayList.clear();

	}

	@Override
	public boolean contains(Object o) {
		return internalArrayList.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return internalArrayList.containsAll(c);
	}

	@Override
	public E get(int index) {
		return internalArrayList.get(index);
	}

	@Override
	public int indexOf(Object o) {
		return internalArrayList.indexOf(o);
	}

	@Override
	public boolean isEmpty() {
		return internalArrayList.isEmpty();
	}

	@Override
	public Iterator<E> iterator() {
		return internalArrayList.iterator();
	}

	@Override
	public int lastIndexOf(Object o) {
		return internalArrayList.lastIndexOf(o);
	}

	@Override
	public ListIterator<E> listIterator() {
		return internalArrayList.listIterator();
	}

	@Override
	public ListIterator<E> listIterator(int index) {
		return internalArrayList.listIterator(index);
	}

	@Override
	public boolean remove(Object o) {
		return internalArrayList.remove(o);
	}

	@Override
	public E remove(int index) {
		return internalArrayList.remove(index);
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		return internalArrayList.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		return internalArrayList.retainAll(c);
	}

	@Override
	public E set(int index, E element) {
		return internalArrayList.set(index, element);
	}

	@Override
	public int size() {
		return internalArrayList.size();
	}

	@Override

	public List<E> subList(int fromIndex, int toIndex) {
	  // Returns a view backed by the internal list, so writes through it change this list; for
	  // example, subList(1, 3) covers indices 1 and 2.
	  return internalArrayList.subList(fromIndex, toIndex);
	}

	@Override
	public Object[] toArray() {
	  return internalArrayList.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
	  return internalArrayList.toArray(a);
	}

	@Override
	public boolean equals(Object o) {
		// ArrayList equality accepts any List with equal elements in the same order, so another
		// ListImplementation holding the same items compares equal.
		return internalArrayList.equals(o);
	}

	@Override
	public int hashCode() {
		return internalArrayList.hashCode();
	}
    @Override
    public Object clone() {
        try {
            ListImplementation<E> cloned = (ListImplementation<E>)super.clone();
            // Copies only the backing list; both clones still reference the same element objects.
            cloned.internalArrayList = (List<E>) ((ArrayList<E>) internalArrayList).clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
            // Not expected to run, since the class implements Cloneable.
            throw new InternalError();
        }
    }
}
