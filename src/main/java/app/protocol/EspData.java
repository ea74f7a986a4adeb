/*
 * Immutable description of one protocol field: a numeric type, a name and a required flag. Object
 * fields also carry a class and nested field descriptions keyed by integer. The short constructor
 * builds a plain field with no class and an empty nested map, and toString shows the type through
 * HashCombiner.tokenName.
 */
package app.protocol;

import util.HashCombiner;

import java.util.Collections;
import java.util.Map;

public final class EspData {

	public EspData(int i, String str, boolean z, Class cls, Map map) {
		this.type = i;
		this.name = str;
		this.required = z;
		this.objClass = cls;
		this.objDatas = map;
	}

	public EspData(int i, String str, boolean z) {
		this.type = i;
		this.name = str;
		this.required = z;
		this.objClass = null;
		// An empty map rather than null, so callers can walk nested fields without a null check.
		this.objDatas = Collections.emptyMap();
	}

	public int getType() {
		return this.type;
	}

	public String getName() {
		return this.name;
	}

	public boolean isRequired() {
		return this.required;
	}

	public Class<?> getObjClass() {
		return this.objClass;
	}

	public Map<Integer, EspData> getObjDatas() {
		return this.objDatas;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("EspData [type=");
		sb.append(HashCombiner.tokenName(this.type));
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", required=");
		sb.append(this.required);
		sb.append(", objClass=");
		sb.append(this.objClass);
		sb.append(", objDatas=");
		sb.append(this.objDatas);
		sb.append("]");
		return sb.toString();
	}

	public final int type;
	public final String name;
	public final boolean required;
	public final Class<?> objClass;
	public final Map<Integer, EspData> objDatas;
}
