package com.calbevel.mobile.android.gen.awt;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

/**
 * The bytes of image resources (the flag of each currency row, whose format column holds the id
 * of its drawable), to be decoded later with BitmapFactory.decodeByteArray.
 */
public class BitMap {

	/**
	 * The bytes of each id's image, by id. An id that names no resource gets no entry (a user's
	 * own currency row holds format 20).
	 */
	public static HashMap<Integer, byte[]> makeImgByteHash(Resources res, int []ids){
		HashMap<Integer, byte[]> T	= new HashMap<Integer, byte[]>();
		for(int i=0; i<ids.length; i++){
			byte []b	= getImgBytes(res, ids[i]);
			if(b != null)
				T.put(Integer.valueOf(ids[i]), b);
		}
		return T;
	}

	/**
	 * The bytes of each id's image in the order of ids; null for an id that names no resource.
	 */
	public static Vector<byte[]> makeImgByteVector(Resources res, int []ids){
		Vector<byte[]> V	= new Vector<byte[]>();
		for(int i=0; i<ids.length; i++)
			V.addElement(getImgBytes(res, ids[i]));
		return V;
	}

	private static byte[] getImgBytes(Resources res, int id){
		InputStream in	= null;
		try{
			in	= res.openRawResource(id);
			ByteArrayOutputStream out	= new ByteArrayOutputStream();
			byte []buf	= new byte[4096];
			int n;
			while((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return out.toByteArray();
		}catch(Resources.NotFoundException e){
			return null;
		}catch(IOException e){
			return null;
		}finally{
			try{ if(in != null) in.close(); }catch(IOException e){}
		}
	}
}
