package o.p.a;

import h.c.b.a0.d_2;
import h.c.b.f_2;
import h.c.b.v;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import l.d0;

import o.e_2;

final class c<T> implements e_2<d0, T> {

   private final f_2 a;
     private final v<T> b;
     
     c(f_2 gson,v<T> adapter){
      this.a=gson;
      this.b =adapter;
     }


    @Override
    public T a(d0 value)throws d_2,MalformedURLException,UnknownHostException{
      
       h.c.b.a0.a jsonReader=this.a.j(value.d());
       try{
         return b.b(jsonReader);
       }
          finally { 
                  value.close();
          }


    }


    }
