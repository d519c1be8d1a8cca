package com.calbevel.mobile.android.gen.util;

import com.calbevel.mobile.android.gen.awt.Point;

public class XSort {
	public static int _NORMAL = 1;
	public static int _BUBBLE = 2;
	public static int _QUICK = 4;
	
	private Sortable[] sortables = null;
	
	public XSort(Sortable[] sortables) {
		this.sortables = sortables;
	}
	
	/**
	 * _QUICK, and any unrecognised value, runs quicksort over the whole array. _NORMAL leaves the
	 * array unchanged.
	 */
	public void sort(int sortFunction) {
		if (sortFunction == _NORMAL) {
			
		} else if (sortFunction == _BUBBLE) {
			System.out.println("Bubble Sort not prepared");
		} else {
			sort(sortables, 0, sortables.length-1);	
		}
	}
	
	/**
	 * In-place quicksort over the inclusive range lo0..hi0, using the middle element as pivot. It
	 * sorts ascending by the sign of compareTo and is not stable. For an empty array hi0 is -1, so
	 * nothing happens.
	 */
	public static void sort(Sortable[] s, int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		if (lo0 < hi0) {
			// The pivot is held apart from the array, so swaps that move it do not change the
			// comparisons.
			Sortable mid = s[(lo+hi)/2];
			while (lo <= hi) {
				// The lo < hi0 and hi > lo0 guards keep both scans inside the range.
				while ((lo < hi0) && (s[lo].compareTo(mid) < 0))
					++lo;
				while ((hi > lo0) && (s[hi].compareTo(mid) > 0)) 
					--hi;
				if (lo <= hi) {
					Sortable tmp = s[lo]; 
					s[lo] = s[hi];
					s[hi] = tmp;
					++lo; --hi; 
				} 
			} 
			if (lo0 < hi) 
				sort(s, lo0, hi);
			if (lo < hi0) 
				sort(s, lo, hi0);		
		} 
	}
	
	/**
	 * String.compareTo orders by UTF-16 code units, so "B" sorts before "a".
	 */
	public static void sort(String[] s, int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		if (lo0 < hi0) {
			String mid = s[(lo+hi)/2];
			while (lo <= hi) {
				while ((lo < hi0) && (s[lo].compareTo(mid) < 0))
					++lo;
				while ((hi > lo0) && (s[hi].compareTo(mid) > 0)) 
					--hi;
				if (lo <= hi) {
					String tmp = s[lo]; 
					s[lo] = s[hi];
					s[hi] = tmp;
					++lo; --hi; 
				} 
			} 
			if (lo0 < hi) 
				sort(s, lo0, hi);
			if (lo < hi0) 
				sort(s, lo, hi0);		
		} 
	}
	
	/////////////////////////////////////////////////
	// Sub routines (for number and Point arrays)
	/////////////////////////////////////////////////
	public static void sort(Integer[] a, int lo0, int hi0) {
		int[] ia = new int[a.length];
		for (int i = 0; i < a.length; i++) ia[i] = a[i].intValue();
		sort(ia, lo0, hi0);
		for (int i = 0; i < a.length; i++) a[i] = new Integer(ia[i]);
	}

	public static void sort(int[] a, int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		if (lo0 < hi0) {
			int mid = a[(lo0+hi0)/2];
			while (lo <= hi) {
				while ((lo < hi0) && (a[lo] < mid))
					++lo;
				while ((hi > lo0) && (a[hi] > mid)) 
					--hi;
				if (lo <= hi) {
					int tmp = a[lo]; 
					a[lo] = a[hi];
					a[hi] = tmp;
					++lo; --hi; 
				} 
			} 
			if (lo0 < hi) 
				sort(a, lo0, hi);
			if (lo < hi0) 
				sort(a, lo, hi0);		
		} 
	}
	
	public static void sort(double[] a, int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		if (lo0 < hi0) {
			double mid = a[(lo+hi)/2];
			while (lo <= hi) {
				while ((lo < hi0) && (a[lo]-mid < 0))
					++lo;
				while ((hi > lo0) && (a[hi]-mid > 0)) 
					--hi;
				if (lo <= hi) {
					double tmp = a[lo]; 
					a[lo] = a[hi];
					a[hi] = tmp;
					++lo; --hi; 
				} 
			} 
			if (lo0 < hi) 
				sort(a, lo0, hi);
			if (lo < hi0) 
				sort(a, lo, hi0);		
		} 
	}

	/**
	 * Orders by x only; points with equal x end up in arbitrary order.
	 */
	public static void sort(Point[] a, int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		if (lo0 < hi0) {
			Point mid = a[(lo0+hi0)/2];
			while (lo <= hi) {
				while ((lo < hi0) && (a[lo].x < mid.x))
					++lo;
				while ((hi > lo0) && (a[hi].x > mid.x)) 
					--hi;
				if (lo <= hi) {
					Point tmp = a[lo]; 
					a[lo] = a[hi];
					a[hi] = tmp;
					++lo; --hi; 
				} 
			} 
			if (lo0 < hi) 
				sort(a, lo0, hi);
			if (lo < hi0) 
				sort(a, lo, hi0);		
		} 
	}
}
