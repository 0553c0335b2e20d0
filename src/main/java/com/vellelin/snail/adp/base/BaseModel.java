package com.vellelin.snail.adp.base;

import java.io.Serializable;

/**
 * Base of models that travel in Intent extras.
 */
public class BaseModel implements Serializable {
}
