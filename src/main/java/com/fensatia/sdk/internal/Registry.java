/*
 * Contract for a store of ServiceAccount objects addressed by string ids, with listing, lookup,
 * insertion and removal. Its nested Hashes class fills a static map once, on class load, with an
 * empty placeholder object under each of twelve hash algorithm names, and offers five factory
 * methods that each return a hash instance.
 */
package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public interface Registry {

  List<String> keys();

  ServiceAccount find(String service);

  void add(ServiceAccount account);

  void remove(String id);

  Collection<ServiceAccount> values();

  public static final class Hashes {

  	/**
  	 * Raw-typed map from the name each hash reports through getAlgorithmName to a placeholder
  	 * object; instances reporting the same name would share one entry, the later put winning.
  	 */
  	private final static Map entries = new HashMap<>();
  	static {
  		entries.put(new Md5Hash().getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha1Hash().getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha224Hash().getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha256Hash().getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha384Hash().getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha512Hash().getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha3Hash(224).getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha3Hash(256).getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha3Hash(384).getAlgorithmName(), new Object() {
  		});
  		entries.put(new Sha3Hash(512).getAlgorithmName(), new Object() {
  		});
  		entries.put(new ShakeHash(0x80).getAlgorithmName(), new Object() {
  		});
  		entries.put(new ShakeHash(0x100).getAlgorithmName(), new Object() {
  		});
  	}

  	/**
  	 * Each factory builds a new instance per call rather than returning a cached one; the method
  	 * name does not tell which algorithm, so check the constructed type.
  	 */
  	public static HashFunction first() {
  		return new Sha512Hash();
  	}

  	public static HashFunction second() {
  		return new Sha1Hash();
  	}

  	public static HashFunction third() {
  		return new Sha224Hash();
  	}

  	public static HashFunction fourth() {
  		return new Sha256Hash();
  	}

  	public static HashFunction fifth() {
  		return new Sha384Hash();
  	}

  }
}
